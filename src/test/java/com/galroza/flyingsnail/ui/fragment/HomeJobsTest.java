/*
 * Robolectric tests of the home tab against the fake server, which supplies categories, banners,
 * goods and notices. The tests start HomeActivity into the shared home field, find fragments by
 * type with page and wait for their adapters to fill. They then click views through tap, which
 * turns the next started intent into a short string such as "Screen extra". featured and opens set
 * up the featured page and the expected screen for each hot-category or nice-item type. tapType
 * picks which extra tap reports.
 */
package com.galroza.flyingsnail.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.http.SpUtils;

/** The home tab: category tabs, header, featured page with its banners, hot categories, nice items, flash sale, one category. */
public class HomeJobsTest extends AppTestCase {

    /**
     * tap reads started intents from this activity, so each test must assign it before tapping.
     */
    private HomeActivity home;

    private <F extends Fragment> F page(Class<F> type) {
        // Only the activity's own fragment manager is searched; a nested fragment is found only if
        // it is registered there.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private HomeJingxuanFragment featured(String phone) {
        if (phone != null) login(phone);
        else SpUtils.putString(app, "token", new String("")); // an empty token as read back from the preferences file
        home = start(HomeActivity.class);
        waitFor(() -> page(HomeJingxuanFragment.class) != null);
        HomeJingxuanFragment f = page(HomeJingxuanFragment.class);
        // All five sections load separately, and the tests below assume every one of them is
        // present.
        waitFor(() -> f.jingxuanAdapter.getItemCount() > 0 && f.niceItemsAdapter.getItemCount() > 0
                && f.miaoshaAdapter.getItemCount() > 0 && f.middleBanner.getItemCount() > 0 && f.viewPager.getAdapter() != null);
        return f;
    }

    /** Clicks the view and returns what it opened: "Screen" or "Screen extra", null if nothing. */
    private String tap(View view, String extra) throws InterruptedException {
        view.performClick();
        // The wait runs at most 50 times at 20 ms each, about one second, idling the main looper
        // so posted clicks can start their activity.
        for (int i = 0; i < 50 && shadowOf(home).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = next(home);
        if (next == null) return null;
        // An intent without a component is an implicit one, so it is reported as action and data,
        // for example "android.intent.action.VIEW" plus the page URL.
        if (next.getComponent() == null) return next.getAction() + " " + next.getDataString();
        String name = next.getComponent().getShortClassName();
        // Only the simple class name is kept, so ".ui.activity.SearchActivity" becomes
        // "SearchActivity".
        name = name.substring(name.lastIndexOf('.') + 1);
        // The requested extra is appended as found, so an item_id of 1001 gives
        // "HomeGoodsDetailActivity 1001".
        return extra == null ? name : name + " " + next.getExtras().get(extra);
    }

    private static View row(RecyclerView rv, int i) {
        // Rows off screen have no view holder until scrolled to and bound, hence the scroll and
        // the wait.
        rv.scrollToPosition(i);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> ids(com.galroza.flyingsnail.common.BaseAdapter<GoodsBean> adapter) {
        List<String> ids = new ArrayList<>();
        for (GoodsBean g : adapter.getData()) ids.add(g.getItem_id());
        return ids;
    }

    /** "精选" plus the server's categories, one page each; the badge shows the unread count, follows it on resume, hides at 0. */
    @Test
    public void categoryTabsAndUnreadBadge() throws Exception {
        String token = login("13900010001");
        // A controller is used rather than start, so the test can drive pause and resume and watch
        // the badge refresh.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        HomeFragment f = page(HomeFragment.class);
        waitFor(() -> f.vp.getAdapter() != null && f.tv_count.getText().length() > 0);
        assertEquals(Arrays.asList("精选", "女装", "食品"), f.titles);
        assertEquals(3, f.tabLayout.getTabCount());
        assertEquals("女装", f.tabLayout.getTitleView(1).getText().toString());
        f.tabLayout.setCurrentTab(2);
        // Moving the tab layout also moves the pager, and page 2 is a category page, not the
        // featured one.
        assertEquals(HomeOtherFragment.class, ((BaseFragmentAdapter<?>) f.vp.getAdapter()).getCurrentFragment().getClass());
        int unread = Integer.parseInt(f.tv_count.getText().toString());
        // Reading notice 1 should make the server report one less, for example 5 unread giving a
        // read_count of 4.
        assertEquals(unread - 1, (int) api(token, server.appBase() + "v1/readNotice", "notice_id", 1).getJSONObject("data").getInteger("read_count"));
        controller.pause().resume();
        waitFor(() -> f.tv_count.getText().toString().equals(String.valueOf(unread - 1)));
        api(token, server.appBase() + "v1/readNotice");
        controller.pause().resume();
        // With every notice read the count reaches 0, and the badge is hidden instead of showing
        // "0".
        waitFor(() -> f.tv_count.getVisibility() == View.GONE);
    }

    /** The header's search box and message icon. */
    @Test
    public void headerOpensSearchAndMessages() throws Exception {
        home = start(HomeActivity.class);
        View header = page(HomeFragment.class).getView();
        assertEquals("SearchActivity", tap(header.findViewById(R.id.ll_search), null));
        assertEquals("MessageActivity", tap(header.findViewById(R.id.fl), null));
    }

    /** Banners, hot-category pages of ten, middle banners, nice items, the Taobao feed and, on its tab, the PDD feed. */
    @Test
    public void featuredPageShowsEverySection() throws Exception {
        HomeJingxuanFragment f = featured("13900010002");
        assertEquals(2, f.topBanner.getData().size());
        assertEquals(3, f.middleBanner.getItemCount());
        assertTrue(f.niceItemsAdapter.getItemCount() > 1);
        BaseFragmentAdapter<?> pages = (BaseFragmentAdapter<?>) f.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals(10, ((TabFragment) pages.getItem(0)).categories.size());
        assertTrue(ids(f.jingxuanAdapter).containsAll(Arrays.asList("1001", "1002", "1003")));
        // Before the PDD tab is chosen, every item id starts with "1"; after it, every id starts
        // with "2".
        assertTrue(ids(f.jingxuanAdapter).stream().allMatch(id -> id.startsWith("1")));
        f.pddLayout.performClick();
        waitFor(() -> ids(f.jingxuanAdapter).containsAll(Arrays.asList("2001", "2002")));
        assertTrue(ids(f.jingxuanAdapter).stream().allMatch(id -> id.startsWith("2")));
        // Row 1 of the PDD feed opens the detail screen with type 2.
        assertEquals("HomeGoodsDetailActivity 2", tap(row(f.rv_jingxuan, 1), "type"));
    }

    /** Three time slots (the running one marked), the countdown, the slot's goods; a slot opens the flash sale. */
    @Test
    public void flashSaleStripOpensTheFlashSale() throws Exception {
        HomeJingxuanFragment f = featured(null);
        assertEquals(3, f.timeLayout.getChildCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) titles.add(((TextView) f.timeLayout.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        assertTrue(titles.contains("抢购中"));
        // Each countdown part is two digits; hours run from 00 to 29 under this pattern, minutes
        // and seconds from 00 to 59.
        assertTrue((f.hourText.getText() + ":" + f.minuteText.getText() + ":" + f.secondText.getText()).matches("[0-2]\\d:[0-5]\\d:[0-5]\\d"));
        assertEquals("HomeGoodsDetailActivity " + f.miaoshaAdapter.getItem(0).getItem_id(), tap(row(f.miaoshaRecycler, 0), "item_id"));
        assertEquals("MiaoshaActivity", tap(f.timeLayout.getChildAt(2), null));
    }

    /** Each banner type; a Taobao link needs the Taobao client, and the new-member gift needs a login. */
    @Test
    public void bannersOpenWhatTheirTypeSays() throws Exception {
        HomeJingxuanFragment f = featured(null);
        android.view.ViewGroup top = (android.view.ViewGroup) f.topBanner.getChildAt(0);
        assertEquals("HomeGoodsDetailActivity 1001", tap(top.getChildAt(0), "item_id"));
        // The Taobao banner starts nothing until the Taobao package is installed, and shows a
        // toast instead.
        assertNull(tap(top.getChildAt(1), null));
        assertEquals("请安装淘宝客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(app.getPackageManager()).installPackage(taobao);
        assertEquals("android.intent.action.VIEW " + server.appBase().replace("app/api/", "page/activity"), tap(top.getChildAt(1), null));
        assertEquals("FreeActivity", tap(middle(f, 0), null));
        assertEquals("BrowserActivity " + server.appBase().replace("app/api/", "page/middle"), tap(middle(f, 1), "url"));
        // featured(null) stored an empty token, so the gift banner asks for a login before
        // anything else.
        assertEquals("LoginActivity", tap(middle(f, 2), null));
        login("13900010003");
        Thread.sleep(1000); // the banner drops a second tap within a second
        assertEquals("NaxinActivity", tap(middle(f, 2), null));
    }

    private static View middle(HomeJingxuanFragment f, int i) {
        f.middleBanner.setCurrentItem(i);
        waitFor(() -> true);
        return f.middleBanner.getItemView(i);
    }

    /** Every hot-category type on both pages opens its screen. */
    @Test
    public void hotCategoriesOpenTheirScreens() throws Exception {
        HomeJingxuanFragment f = featured("13900010004");
        Map<String, String> opens = opens("13900010004");
        BaseFragmentAdapter<?> pages = (BaseFragmentAdapter<?>) f.viewPager.getAdapter();
        int seen = 0;
        for (int p = 0; p < pages.getCount(); p++) {
            f.viewPager.setCurrentItem(p);
            TabFragment tab = (TabFragment) pages.getItem(p);
            for (int i = 0; i < tab.categories.size(); i++) {
                String type = tab.categories.get(i).getType(), want = opens.get(type);
                // A vip_update entry starts no activity; it switches the bottom bar to the message
                // tab instead.
                if (type.equals("vip_update")) {
                    assertNull(tap(row(tab.rv, i), null));
                    assertEquals(R.id.home_message, home.mBottomNavigationView.getSelectedItemId());
                    seen++;
                } else if (want != null) {
                    assertEquals(want, tapType(opens, type, row(tab.rv, i)));
                    seen++;
                }
            }
        }
        assertEquals(11, seen);
    }

    /** What each hot-category / nice-item type opens (the oil page comes from the server, for this user). */
    private Map<String, String> opens(String phone) {
        // The web pages live under the API base with "app/api/" replaced by "page/".
        String web = server.appBase().replace("app/api/", "page/");
        String[] pairs = {"taobao", "TaobaoActivity", "taobao_hot", "TaobaoActivity", "pdd_hot", "PddActivity", "nine_buy", "NineActivity",
                "new_member", "FreeActivity", "sort_coupon", "BigquanActivity", "sort_comm", "ShopActivity 高佣专区", "sort_maxprice_one", "ShopActivity 一元购",
                "take-out", "TakeOutActivity", "help", "NewGuideActivity", "recharge", "BrowserActivity " + web + "recharge",
                "video_recharge", "BrowserActivity " + web + "video_recharge", "oiling", "TbsWebViewActivity " + web + "oil?uid=" + server.user(phone).get("id")};
        Map<String, String> opens = new HashMap<>();
        // pairs alternates type and expected result, so index i is a key and i + 1 its value.
        for (int i = 0; i < pairs.length; i += 2) opens.put(pairs[i], pairs[i + 1]);
        return opens;
    }

    private String tapType(Map<String, String> opens, String type, View row) throws InterruptedException {
        String want = opens.get(type);
        // Shop screens report their "title" extra, other results with a space report "url", and
        // the rest no extra; for example "BrowserActivity …recharge" reads "url".
        return tap(row, want.startsWith("Shop") ? "title" : want.contains(" ") ? "url" : null);
    }

    /** Every nice-item type opens its channel or screen. */
    @Test
    public void niceItemsOpenTheirChannels() throws Exception {
        HomeJingxuanFragment f = featured("13900010005");
        Map<String, String> opens = opens("13900010005");
        int seen = 0;
        for (int i = 0; i < f.niceItemsAdapter.getItemCount(); i++) {
            String type = f.niceItemsAdapter.getItem(i).getType();
            if (opens.containsKey(type)) {
                assertEquals(opens.get(type), tapType(opens, type, row(f.niceItemsRecycler, i)));
                seen++;
            }
        }
        // Of the nice-item types, seven appear in opens and are tapped.
        assertEquals(7, seen);
    }

    /** A category's sub-category icons and its goods, sorted by each tab (a second tap reverses). */
    @Test
    public void oneCategorySortsItsGoods() throws Exception {
        home = start(HomeActivity.class);
        HomeFragment h = page(HomeFragment.class);
        waitFor(() -> h.vp.getAdapter() != null);
        h.vp.setCurrentItem(1);
        HomeOtherFragment f = (HomeOtherFragment) ((BaseFragmentAdapter<?>) h.vp.getAdapter()).getCurrentFragment();
        // The category page is ready once its goods adapter exists and minId reads 2, the same
        // state sortsBy waits for after each tap.
        waitFor(() -> f.goodsAdapter != null && f.minId == 2);
        assertEquals(2, f.classifyRecycler.getAdapter().getItemCount());
        assertEquals("ShopActivity 连衣裙", tap(row(f.classifyRecycler, 0), "title"));
        View header = (View) f.classifyRecycler.getParent();
        sortsBy(f, header.findViewById(R.id.rl_count), GoodsBean::getVolume, 1);
        // A second tap on the same tab must reverse the order, so the test checks descending after
        // ascending.
        sortsBy(f, header.findViewById(R.id.rl_count), GoodsBean::getVolume, -1);
        sortsBy(f, header.findViewById(R.id.rl_prcie), GoodsBean::getCoupon_price, 1);
        sortsBy(f, header.findViewById(R.id.rl_quan), GoodsBean::getCoupon_money, 1);
        sortsBy(f, header.findViewById(R.id.tv_all), GoodsBean::getItem_id, 1);
        assertTrue(f.goodsAdapter.getItemCount() > 1);
        // rv_goods has a leading row, so its position 2 holds the adapter's item 1.
        assertEquals("HomeGoodsDetailActivity " + f.goodsAdapter.getItem(1).getItem_id(), tap(row(f.rv_goods, 2), "item_id"));
    }

    /**
     * Each field is parsed as a number and every neighbour pair is checked: volumes 5, 9, 12 pass
     * with order 1, but fail with -1, since -1 × compare(9, 5) is negative.
     */
    private static void sortsBy(HomeOtherFragment f, View tab, Function<GoodsBean, String> field, int order) {
        tab.performClick();
        waitFor(() -> f.minId == 2);
        List<GoodsBean> goods = f.goodsAdapter.getData();
        for (int i = 1; i < goods.size(); i++)
            assertTrue(order * Double.compare(Double.parseDouble(field.apply(goods.get(i))), Double.parseDouble(field.apply(goods.get(i - 1)))) >= 0);
    }
}
