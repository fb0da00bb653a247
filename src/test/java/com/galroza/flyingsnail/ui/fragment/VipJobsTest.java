/*
 * Robolectric tests for the VIP tab. vipTab logs in, starts the home activity, selects the tab,
 * stores the activity in home, and reads the fragment at the home pager's current item. page then
 * takes the shop fragment (0) or the rights fragment (1) from the VIP pager. Shop rows come from
 * row, which lays the list out at 1000×5000. The rights test calls the page's WebViewClient
 * directly to check where links open and how the error view reloads the page.
 */
package com.galroza.flyingsnail.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.InviteMemberActivity;
import com.galroza.flyingsnail.ui.activity.VipGoodsActivity;
import com.galroza.flyingsnail.ui.activity.VipGoodsDetialActivity;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;

/** The VIP tab, its shop page and its member-rights page. */
public class VipJobsTest extends AppTestCase {

    /**
     * Null until vipTab runs; tests pass it to next to read started intents.
     */
    private HomeActivity home;

    private VipFragment vipTab(String phone) {
        login(phone);
        home = start(HomeActivity.class);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_message);
        waitFor(() -> true);
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        // Relies on the navigation selection having moved the home pager; if another page is
        // current, the cast throws ClassCastException.
        return (VipFragment) ((BaseFragmentAdapter<?>) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /**
     * Returns Object so each caller casts to the fragment it expects; the first test shows that
     * index 1 is the rights page.
     */
    private static Object page(VipFragment vip, int i) {
        return ((BaseFragmentAdapter<?>) vip.vp.getAdapter()).getItem(i);
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void vipTabHasShopAndRightsPages() {
        VipFragment vip = vipTab("13900014010");
        assertEquals(2, vip.vp.getAdapter().getCount());
        assertEquals("会员商城", vip.slidingTabLayout.getTitleView(0).getText().toString());
        assertEquals("会员权益", vip.slidingTabLayout.getTitleView(1).getText().toString());
        ((View) vip.slidingTabLayout.getTitleView(1).getParent()).performClick();
        assertEquals(VipRightFragment.class, page(vip, vip.vp.getCurrentItem()).getClass());
    }

    @Test
    public void shopListsBothLayoutsAndOpensAnItem() {
        VipShopFragment shop = (VipShopFragment) page(vipTab("13900014011"), 0);
        // The wait ends once the single-item list has rows; the double list should by then hold
        // two items.
        waitFor(() -> shop.singleAdapter.getItemCount() > 0);
        assertEquals(2, shop.doubleAdapter.getItemCount());
        assertEquals(1, shop.singleAdapter.getItemCount());
        // Row 1 of headerRecycler is expected to be the second gift pack. The price shows with a
        // currency sign, but the intent extras carry bare strings: price 99.00 and old_price
        // 159.00.
        View item = row(shop.headerRecycler, 1);
        assertEquals("会员礼包B", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥99.00", ((TextView) item.findViewById(R.id.tv_price)).getText().toString());
        item.performClick();
        Intent intent = next(home);
        assertEquals(VipGoodsDetialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4002", intent.getStringExtra("item_id"));
        assertEquals("99.00", intent.getStringExtra("price"));
        assertEquals("159.00", intent.getStringExtra("old_price"));
    }

    @Test
    public void rightsShowTheUserImageAndPageAndLeadOn() {
        login("13900014012");
        // A balance of 8.5 must show as "8.50". vipTab logs in again with the same phone before
        // the page loads.
        server.user("13900014012").put("balance", 8.5);
        VipRightFragment right = (VipRightFragment) page(vipTab("13900014012"), 1);
        // Both the page URL and the price are filled after the fragment shows, so the test waits
        // for both.
        waitFor(() -> right.homeUrl != null && right.tv_price.getText().length() > 0);
        assertEquals("8.50", right.tv_price.getText().toString());
        assertEquals(server.user("13900014012").getString("name"), right.tv_name.getText().toString());
        assertEquals(View.VISIBLE, right.tv.getVisibility());
        String page = shadowOf(right.mBrowserView).getLastLoadedUrl();
        assertEquals(right.homeUrl, page);
        right.getView().findViewById(R.id.view1).performClick();
        assertEquals(VipGoodsActivity.class.getName(), next(home).getComponent().getClassName());
        right.getView().findViewById(R.id.view2).performClick();
        assertEquals(InviteMemberActivity.class.getName(), next(home).getComponent().getClassName());
        // the first link opens inside the page, later ones in the browser screen
        android.webkit.WebViewClient client = shadowOf(right.mBrowserView).getWebViewClient();
        // The order matters: the first overridden link must load in the same web view, and the
        // second must start BrowserActivity.
        client.shouldOverrideUrlLoading(right.mBrowserView, page + "/a");
        assertEquals(page + "/a", shadowOf(right.mBrowserView).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(right.mBrowserView, page + "/b");
        assertEquals(BrowserActivity.class.getName(), next(home).getComponent().getClassName());
        // a page that fails to load shows the error view, and tapping it loads the page again
        client.onReceivedError(right.mBrowserView, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "offline", page);
        waitFor(() -> right.getHintLayout().isShowing());
        right.getHintLayout().getChildAt(right.getHintLayout().getChildCount() - 1).performClick();
        assertEquals(1, shadowOf(right.mBrowserView).getReloadInvocations());
    }
}
