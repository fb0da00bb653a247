/*
 * Checks the channel screens. Each test starts an activity, waits for its lists and banners to
 * fill, then asserts row titles, their order and where a tap leads. detailItem asserts that a tap
 * opened HomeGoodsDetailActivity and returns the item_id it carries. page is also used by other
 * test classes: it waits first for the pager's fragment to have a view, then for that fragment's
 * list to have rows. Several tests compare a signed-out pass, where taps lead to LoginActivity,
 * with a signed-in pass.
 */
package com.galroza.flyingsnail.ui.activity;

import static com.galroza.flyingsnail.ui.activity.GoodsDetailJobsTest.install;
import static com.galroza.flyingsnail.ui.activity.GoodsDetailJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.fragment.TabFragment;
import com.hjq.base.BaseFragmentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.http.SpUtils;

/** The Taobao and PDD channels, special lists, big coupons, new members, flash sale, 9.9 zone, take-out, oil. */
public class ChannelJobsTest extends AppTestCase {

    /** The goods list of page i of a pager of TabFragments, once filled. */
    static RecyclerView page(ViewPager vp, int i) {
        // getView is null until the fragment's view is created, so the list cannot be looked up
        // before then. The adapter check comes first so the cast and getItem have an adapter to
        // work on.
        waitFor(() -> vp.getAdapter() != null && ((BaseFragmentAdapter<?>) vp.getAdapter()).getItem(i).getView() != null);
        RecyclerView rv = ((BaseFragmentAdapter<?>) vp.getAdapter()).getItem(i).getView().findViewById(R.id.rv);
        // The rows arrive after the view exists, so a second wait holds until the list has at
        // least one row. An empty result keeps it waiting.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static String detailItem(Intent next) {
        assertEquals(HomeGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("item_id");
    }

    @Test
    public void taobaoChannelHasBannersAndCategoryTabs() {
        guest();
        TaobaoActivity tb = start(TaobaoActivity.class);
        // Tabs and banners come from separate replies, so both counts are awaited together.
        waitFor(() -> tb.slidingTabLayout.getTabCount() == 2 && tb.banner.getData().size() == 2);
        assertEquals("女装", tb.slidingTabLayout.getTitleView(0).getText().toString());
        assertEquals("食品", tb.slidingTabLayout.getTitleView(1).getText().toString());
        RecyclerView rv = page(tb.vp, 0);
        assertEquals(Arrays.asList("夏季碎花连衣裙", "纯棉短袖T恤"), rowTitles(rv));
        assertEquals(Arrays.asList("坚果零食大礼包", "香辣零食小包装"), rowTitles(page(tb.vp, 1)));
        // RecyclerView only returns holders for laid-out rows, so the list is laid out before
        // findViewHolderForAdapterPosition is used.
        layOut(rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1002", detailItem(next(tb)));

        clickBannerPage(tb.banner, 0);
        assertTrue(next(tb).getStringExtra("url").endsWith("/page/tb_new"));
        clickBannerPage(tb.banner, 1);
        assertTrue(next(tb).getStringExtra("url").endsWith("/page/tb_week"));
        // A guest tapping this button is sent to LoginActivity.
        tap(tb.findViewById(R.id.iv_ling));
        assertEquals(LoginActivity.class.getName(), next(tb).getComponent().getClassName());
    }

    @Test
    public void pddChannelRanksBySalesAndByEarnings() {
        SpUtils.putString(app, "token", new String(""));  // signed out, as read back from the preferences file
        PddActivity pdd = start(PddActivity.class);
        assertEquals("实时热销榜", pdd.slidingTabLayout.getTitleView(0).getText().toString());
        assertEquals("实时收益榜", pdd.slidingTabLayout.getTitleView(1).getText().toString());
        // Both rankings hold the same three goods. Sales puts 新鲜水果礼盒 first, while earnings puts
        // 百搭休闲裤 first.
        RecyclerView bySales = page(pdd.vp, 0);
        assertEquals(Arrays.asList("新鲜水果礼盒", "休闲食品零食组合", "百搭休闲裤"), rowTitles(bySales));
        // a pull to refresh starts the list again from its first page
        ((SmartRefreshLayout) ((BaseFragmentAdapter<?>) pdd.vp.getAdapter()).getItem(0).getView().findViewById(R.id.smartRefresh)).autoRefresh();
        // After the refresh settles, the list still holds exactly the same three rows, so it was
        // reloaded rather than added to.
        awaitReplies();
        assertEquals(Arrays.asList("新鲜水果礼盒", "休闲食品零食组合", "百搭休闲裤"), rowTitles(bySales));
        RecyclerView byEarnings = page(pdd.vp, 1);
        assertEquals(Arrays.asList("百搭休闲裤", "新鲜水果礼盒", "休闲食品零食组合"), rowTitles(byEarnings));
        // While signed out, a row here leads to LoginActivity instead of the detail.
        byEarnings.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), next(pdd).getComponent().getClassName());

        // After login, the same row opens detail 2002 with type 2, the type the PDD details use.
        login("13900011021");
        byEarnings.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = next(pdd);
        assertEquals("2002", detailItem(next));
        assertEquals(2, next.getIntExtra("type", 0));
        // The PDD banners load on their own, so they are awaited before being clicked.
        waitFor(() -> pdd.banner.getData().size() == 2);
        clickBannerPage(pdd.banner, 0);
        assertTrue(next(pdd).getStringExtra("url").endsWith("/page/pdd_new"));
        clickBannerPage(pdd.banner, 1);
        assertTrue(next(pdd).getStringExtra("url").endsWith("/page/pdd_week"));
    }

    @Test
    public void specialListsSortByHeaderOrByCommission() {
        // With a cid, the screen lists that category under the given title.
        ShopActivity shop = start(ShopActivity.class, new Intent(app, ShopActivity.class).putExtra("cid", 11).putExtra("title", "连衣裙"));
        waitFor(() -> shop.adapter.getItemCount() == 2);
        assertEquals("连衣裙", shop.titleBar.getTitle().toString());
        assertEquals(Arrays.asList("夏季碎花连衣裙", "纯棉短袖T恤"), rowTitles(shop.rv));
        // Each header tap goes through tap to pass the repeat guard. The first price tap puts the
        // cheaper T-shirt first, and the second turns the order back to the dress first.
        tap(shop.findViewById(R.id.rl_price));
        waitFor(() -> rowTitles(shop.rv).get(0).equals("纯棉短袖T恤"));
        tap(shop.findViewById(R.id.rl_price));
        waitFor(() -> rowTitles(shop.rv).get(0).equals("夏季碎花连衣裙"));
        // The sales-count header is awaited through minId reaching 2, after which the dress is
        // first again.
        tap(shop.findViewById(R.id.rl_count));
        waitFor(() -> shop.minId == 2);
        assertEquals(Arrays.asList("夏季碎花连衣裙", "纯棉短袖T恤"), rowTitles(shop.rv));
        shop.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1002", detailItem(next(shop)));

        // Without a cid, the 高佣专区 title lists all four goods, with the T-shirt first.
        ShopActivity high = start(ShopActivity.class, new Intent(app, ShopActivity.class).putExtra("title", "高佣专区"));
        waitFor(() -> high.adapter.getItemCount() == 4);
        assertEquals(View.GONE, high.ll.getVisibility());
        assertEquals(Arrays.asList("纯棉短袖T恤", "夏季碎花连衣裙", "坚果零食大礼包", "香辣零食小包装"), rowTitles(high.rv));
    }

    @Test
    public void bigCouponsComeLargestFirst() {
        // Four goods, largest coupon first, and the last row is item 1004.
        BigquanActivity big = start(BigquanActivity.class);
        waitFor(() -> big.adapter.getItemCount() == 4);
        assertEquals(Arrays.asList("夏季碎花连衣裙", "纯棉短袖T恤", "坚果零食大礼包", "香辣零食小包装"), rowTitles(big.rv));
        big.rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("1004", detailItem(next(big)));
        // This tap leads to SearchActivity.
        tap(big.tv);
        assertEquals(SearchActivity.class.getName(), next(big).getComponent().getClassName());
    }

    @Test
    public void newMemberGoodsFeatureTheCheapest() {
        // The cheapest good, 1003 at 6.90 down from 9.90, is featured at the top and left out of
        // the three listed rows.
        FreeActivity free = start(FreeActivity.class);
        waitFor(() -> free.adapter.getItemCount() == 3);
        assertEquals("坚果零食大礼包", free.tv_title.getText().toString());
        assertEquals("6.90", free.tv_price.getText().toString());
        assertEquals("原价9.90", free.tv_old_price.getText().toString());
        assertEquals(Arrays.asList("香辣零食小包装", "纯棉短袖T恤", "夏季碎花连衣裙"), rowTitles(free.rv));
        // The featured good opens 1003, and the first listed row opens 1004.
        free.ll.performClick();
        assertEquals("1003", detailItem(next(free)));
        free.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1004", detailItem(next(free)));
    }

    @Test
    public void flashSaleListsTheGoodsOfEachTimeSlot() {
        MiaoshaActivity ms = start(MiaoshaActivity.class);
        // Three time slots, with the first slot's two goods listed at the start.
        waitFor(() -> ms.tabAdapter.getItemCount() == 3 && ms.goodsAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("夏季碎花连衣裙", "坚果零食大礼包"), rowTitles(ms.rv));
        // Choosing slot 1, labelled 12:00, swaps the goods. The wait looks for a title that only
        // this slot has.
        ms.rv_t.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> rowTitles(ms.rv).contains("香辣零食小包装"));
        assertEquals(Arrays.asList("纯棉短袖T恤", "香辣零食小包装"), rowTitles(ms.rv));
        assertEquals("12:00", ((TextView) ms.rv_t.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_time)).getText().toString());
        ms.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1004", detailItem(next(ms)));
        // every slot holds Taobao goods, which the flash sale opens as type 1
        ms.rv_t.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Slot 2 is checked by exact equality of its two titles.
        waitFor(() -> rowTitles(ms.rv).equals(Arrays.asList("坚果零食大礼包", "香辣零食小包装")));
    }

    @Test
    public void nineZoneListsCheapGoodsPerCategoryOnBothPlatforms() {
        // The 9.9 zone nests pagers. The outer one holds a Taobao page and a PDD page, each with
        // its own category pager, and page 1 of each is food.
        guest();
        NineActivity nine = start(NineActivity.class);
        BaseFragmentAdapter<?> pages = (BaseFragmentAdapter<?>) nine.noScrollViewPager.getAdapter();
        ViewPager tb = pages.getItem(0).getView().findViewById(R.id.vp);
        RecyclerView food = page(tb, 1);
        assertEquals(Arrays.asList("坚果零食大礼包", "香辣零食小包装"), rowTitles(food));
        food.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1003", detailItem(next(nine)));

        // The PDD radio button moves the outer pager to page 1.
        nine.findViewById(R.id.rb_pdd).performClick();
        assertEquals(1, nine.noScrollViewPager.getCurrentItem());
        ViewPager pdd = pages.getItem(1).getView().findViewById(R.id.vp);
        RecyclerView pddFood = page(pdd, 1);
        assertEquals(Arrays.asList("休闲食品零食组合"), rowTitles(pddFood));
        pddFood.findViewHolderForAdapterPosition(0).itemView.performClick();
        // As in the PDD channel, a guest tapping a PDD row is sent to LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(nine).getComponent().getClassName());
    }

    @Test
    public void takeOutOpensTheBrowserOrTheTaobaoHandOff() {
        TakeOutActivity out = start(TakeOutActivity.class);
        // Both holders are awaited so that row 1 can be clicked right away.
        waitFor(() -> out.adapter.getItemCount() == 2 && out.rv.findViewHolderForAdapterPosition(1) != null);
        // The first entry opens a web page. The second hands off to Taobao and only toasts while
        // that app is absent.
        out.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(next(out).getStringExtra("url").endsWith("/page/takeout1"));
        out.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("请安装淘宝客户端", ShadowToast.getTextOfLatestToast());
        // Once the package is registered, the same tap sends an ACTION_VIEW intent for the second
        // link.
        install("com.taobao.taobao");
        out.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trade = next(out);
        assertEquals(Intent.ACTION_VIEW, trade.getAction());
        assertTrue(trade.getDataString().endsWith("/page/takeout2"));
    }

    @Test
    public void oilPageOpensWithTheUsersLink() {
        guest();
        // A hot category of type oiling is built by hand and shown through a TabFragment added to
        // the home screen, so its only row is the oil entry.
        HomeData.ResultBean.DataBean.HotCatsBean oil = new HomeData.ResultBean.DataBean.HotCatsBean();
        oil.setName("加油");
        oil.setType("oiling");
        HomeActivity home = start(HomeActivity.class);
        TabFragment cats = TabFragment.newInstance(1, new ArrayList<>(Arrays.asList(oil)));
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cats).commitNow();
        RecyclerView rv = cats.getView().findViewById(R.id.rv);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());

        // Once signed in, the link carries the user's server id as uid, and the web screen loads
        // that same URL.
        login("13900011022");
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The page opens only after a reply comes in, so the started activity is awaited before it
        // is read.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent page = next(home);
        assertEquals(TbsWebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = "/page/oil?uid=" + server.user("13900011022").getString("id");
        assertTrue(page.getStringExtra("url").endsWith(url));
        TbsWebViewActivity web = start(TbsWebViewActivity.class, page);
        com.tencent.smtt.sdk.WebView view = web.findViewById(R.id.web_view);
        assertTrue(view.getUrl().endsWith(url));
    }
}
