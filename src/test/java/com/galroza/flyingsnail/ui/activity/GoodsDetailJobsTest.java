/*
 * Tests the goods detail screen and what its buttons open, mostly through detail, which builds
 * HomeGoodsDetailActivity with type, item_id and a fixed conpon_price and waits until tv_title has
 * text. The screens drop a repeated click within a second, so tap clears the guard's last view id
 * before each click. install registers a package with Robolectric's package manager so that checks
 * for an installed app pass. reload blanks the title, pauses and resumes, then waits for a fresh
 * title. Several tests change user flags on the server and then reopen a detail.
 */
package com.galroza.flyingsnail.ui.activity;

import static com.galroza.flyingsnail.ui.activity.ChannelJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;

/** A goods detail, favourites, authorisation, buying, the password, the VIP zone, full-screen images. */
public class GoodsDetailJobsTest extends AppTestCase {

    /** Opens a detail as the lists do (type, item_id, conpon_price) and waits until it is filled. */
    static ActivityController<HomeGoodsDetailActivity> detail(int type, String itemId) {
        // setup takes the activity through create, start and resume before the wait.
        ActivityController<HomeGoodsDetailActivity> c = Robolectric.buildActivity(HomeGoodsDetailActivity.class,
                new Intent().putExtra("type", type).putExtra("item_id", itemId).putExtra("conpon_price", "1.00")).setup();
        // An empty title means the detail reply has not arrived yet.
        waitFor(() -> c.get().tv_title.getText().length() > 0);
        return c;
    }

    /** A tap past the one-second repeat guard of the screens' clicks. */
    static void tap(View v) {
        // Setting the stored last view id to 0 makes the next click count as new, whatever was
        // clicked before.
        SingleClickAspect.setLastViewId(SingleClickAspect.aspectOf(), 0);
        v.performClick();
    }

    /** Back to the screen: the detail is asked for again (onResume). */
    static void reload(ActivityController<HomeGoodsDetailActivity> c) {
        // Blanking the title first makes the later wait depend on a new reply, not on the text
        // left from the first load.
        c.get().tv_title.setText("");
        c.pause().resume();
        waitFor(() -> c.get().tv_title.getText().length() > 0);
    }

    /**
     * A PackageInfo with only the package name set is registered, which is enough for checks by
     * package name.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String text(HomeGoodsDetailActivity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsPriceCouponCommissionShopDescriptionAndGuessLike() {
        // For 1002, the original price of 39.90 less the 5.00 coupon gives the shown 34.90.
        HomeGoodsDetailActivity d = detail(1, "1002").get();
        assertEquals("纯棉短袖T恤", text(d, R.id.title));
        assertEquals("￥39.90", text(d, R.id.tv_old_price));
        assertEquals("￥34.90", text(d, R.id.tv_countPrice));
        assertEquals("5.00", text(d, R.id.tv_money));
        assertEquals("下单返￥6.98", text(d, R.id.tv_fan));
        assertEquals("棉语旗舰店", text(d, R.id.tv_storename));
        assertEquals("12000人已购买", text(d, R.id.tv_buy_count));
        // The description loads into the web view from a path ending in the item id.
        waitFor(() -> shadowOf(d.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(d.webView).getLastLoadedUrl().endsWith("/page/desc/1002"));
        assertEquals(2, d.bannerList.size());
        waitFor(() -> d.rv.getAdapter() != null && d.rv.findViewHolderForAdapterPosition(0) != null);
        // The list has three guess-like goods, and the third opens 1004.
        assertEquals(3, d.rv.getAdapter().getItemCount());
        d.rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("1004", next(d).getStringExtra("item_id"));

        HomeGoodsDetailActivity pdd = detail(2, "2001").get();
        assertEquals("新鲜水果礼盒", text(pdd, R.id.title));
        // A PDD detail hides the guess-like list and the expand control and shows the description
        // at once.
        assertEquals(View.GONE, pdd.rv.getVisibility());
        assertEquals(View.VISIBLE, pdd.webView.getVisibility());
        assertEquals(View.GONE, pdd.tv_expland.getVisibility());

        // With no type, an unknown id ends in the 商品不存在 toast.
        Robolectric.buildActivity(HomeGoodsDetailActivity.class, new Intent().putExtra("item_id", "9999")).setup();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouritesAddAndRemove() {
        guest();
        HomeGoodsDetailActivity guest = detail(1, "1001").get();
        // A guest tapping favourite is sent to login, while expanding the description still works.
        tap(guest.tv_mark);
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());
        tap(guest.tv_expland);
        assertEquals(View.VISIBLE, guest.webView.getVisibility());

        login("13900011002");
        HomeGoodsDetailActivity d = detail(1, "1001").get();
        tap(d.tv_mark);
        waitFor(() -> d.isCollected);
        // The server stores the favourite as tb: plus the item id, and a second tap empties the
        // list.
        assertEquals("tb:1001", server.user("13900011002").getJSONArray("collect").getString(0));
        tap(d.tv_mark);
        waitFor(() -> !d.isCollected);
        assertTrue(server.user("13900011002").getJSONArray("collect").isEmpty());
    }

    @Test
    public void taobaoAuthorisationComesBeforeBuying() throws Exception {
        login("13900011003");
        ActivityController<HomeGoodsDetailActivity> c = detail(1, "1001");
        HomeGoodsDetailActivity d = c.get();
        tap(d.findViewById(R.id.ll_buy));
        // Without the Taobao app, buying stops at a toast.
        assertEquals("请先安装淘宝", ShadowToast.getTextOfLatestToast());

        install("com.taobao.taobao");
        tap(d.findViewById(R.id.ll_buy));
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent auth = next(d);
        assertEquals(Intent.ACTION_VIEW, auth.getAction());
        assertTrue(auth.getDataString().contains("/auth/tb?uid="));
        // The auth URL is requested directly and the detail is reloaded. After that, the coupon
        // button opens the coupon page instead of the auth link.
        new URL(auth.getDataString()).openStream().close();

        reload(c);
        tap(d.findViewById(R.id.quickly_use));
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertTrue(next(d).getDataString().endsWith("/page/coupon/1001"));
    }

    @Test
    public void pddBuyingAuthorisesThenOpensTheAppOrAsksForIt() throws Exception {
        login("13900011004");
        ActivityController<HomeGoodsDetailActivity> c = detail(2, "2001");
        HomeGoodsDetailActivity d = c.get();
        tap(d.findViewById(R.id.ll_buy));
        Intent auth = next(d);
        // PDD authorisation opens inside BrowserActivity, not through an external view intent.
        assertEquals(BrowserActivity.class.getName(), auth.getComponent().getClassName());
        new URL(auth.getStringExtra("url")).openStream().close();

        reload(c);
        tap(d.findViewById(R.id.ll_buy));
        // Once authorised, buying needs the PDD app. With it installed, the intent is a pinduoduo
        // scheme link carrying goods_id.
        assertEquals("请安装拼多多", ShadowToast.getTextOfLatestToast());
        install("com.xunmeng.pinduoduo");
        tap(d.findViewById(R.id.ll_buy));
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/goods/coupon?goods_id=2001", next(d).getDataString());
    }

    @Test
    public void passwordIsCopiedOnceAuthorisedElseTheAuthPageOpens() {
        login("13900011005");
        // Setting tb_auth on the server user means the password is copied at once, and the copied
        // text includes the item id.
        server.user("13900011005").put("tb_auth", true);
        HomeGoodsDetailActivity d = detail(1, "1001").get();
        tap(d.findViewById(R.id.tv_home));
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("￥FS1001￥", clip.getPrimaryClip().getItemAt(0).getText().toString());

        HomeGoodsDetailActivity pdd = detail(2, "2002").get();
        // The PDD user has no matching flag, so the same button opens the PDD auth page.
        tap(pdd.findViewById(R.id.tv_home));
        assertTrue(next(pdd).getStringExtra("url").contains("/auth/pdd?uid="));
    }

    @Test
    public void vipZoneOpensFromTheDetailUnlessTheUserIsVip() {
        HomeGoodsDetailActivity d = detail(1, "1003").get();
        // A guest sees the VIP zone entry, while a user at level 1 does not.
        tap(d.ll_isHeader);
        assertEquals(VipGoodsActivity.class.getName(), next(d).getComponent().getClassName());

        login("13900011006");
        server.user("13900011006").put("level", 1);
        assertEquals(View.GONE, detail(1, "1003").get().ll_isHeader.getVisibility());
    }

    @Test
    public void imagesOpenFullScreenFromDetailMomentsAndMaterials() {
        HomeGoodsDetailActivity d = detail(1, "1001").get();
        // Tapping the second banner image opens ImageActivity with the banner list and a start
        // index, which the pager then shows.
        d.mContentBanner.getItemView(1).performClick();
        Intent images = next(d);
        assertEquals(ImageActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(d.bannerList, images.getStringArrayListExtra("picture"));
        ImageActivity full = start(ImageActivity.class, images);
        ViewPager pager = full.findViewById(R.id.vp_image_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(images.getIntExtra("index", -1), pager.getCurrentItem());
        assertFalse(full.isFinishing());

        // Without a picture list, ImageActivity finishes at once.
        assertTrue(start(ImageActivity.class, new Intent(app, ImageActivity.class)).isFinishing());

        HomeActivity home = start(HomeActivity.class);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_faquan);
        // Page 3 of the home pager holds a kinds pager: its page 0 is moments and page 1 is
        // materials, each with its own inner pager.
        ViewPager kinds = ((BaseFragmentAdapter<?>) ((ViewPager) home.findViewById(R.id.vp_home_pager)).getAdapter()).getItem(3).getView().findViewById(R.id.vp);
        // The materials fragment is awaited before either kind is read.
        waitFor(() -> ((BaseFragmentAdapter<?>) kinds.getAdapter()).getItem(1).getView() != null);
        RecyclerView moments = page(((BaseFragmentAdapter<?>) kinds.getAdapter()).getItem(0).getView().findViewById(R.id.vp), 0);
        layOut(moments);
        RecyclerView photos = moments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        // The expected image URL is the app base with app/api/ replaced by the image path.
        assertEquals(Arrays.asList(server.appBase().replace("app/api/", "img/g1003.png")), next(home).getStringArrayListExtra("picture"));
        RecyclerView materials = page(((BaseFragmentAdapter<?>) kinds.getAdapter()).getItem(1).getView().findViewById(R.id.vp), 0);
        layOut(materials);
        materials.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        assertEquals(Arrays.asList(server.appBase().replace("app/api/", "img/s1.png")), next(home).getStringArrayListExtra("picture"));
    }
}
