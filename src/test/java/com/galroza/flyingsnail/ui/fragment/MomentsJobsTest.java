/*
 * Robolectric tests for the moments tab. list walks from the home pager to the moments fragment,
 * then to a platform fragment, then to a category TabFragment, selecting each page in turn. It
 * waits until row 0 is bound and stores the activity in home. Rows are reached by forcing a
 * measure and layout so that view holders exist. Clicks on row views then drive copying, saving,
 * sharing and opening goods, which are checked through the clipboard, toasts, started intents and
 * a read of the moment list through api. list must run before any step that uses home.
 */
package com.galroza.flyingsnail.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import app.http.SpUtils;

/** The moments tab, moments per platform, the material library. */
public class MomentsJobsTest extends AppTestCase {

    /**
     * Null until list runs; tests pass it to next to read the intents it started.
     */
    private HomeActivity home;

    /**
     * Waits for the adapter, selects item i, and returns the adapter's item cast to the caller's
     * type. The cast is unchecked, so a wrong type only fails where the caller assigns the result.
     */
    private static <F> F page(ViewPager vp, int i) {
        waitFor(() -> vp.getAdapter() != null);
        vp.setCurrentItem(i);
        return (F) ((BaseFragmentAdapter<?>) vp.getAdapter()).getItem(i);
    }

    /**
     * The strip's first child holds the tab views; the label is read from item_text of the i-th
     * one.
     */
    private static String tab(ViewGroup tabs, int i) {
        return ((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).findViewById(R.id.item_text)).getText().toString();
    }

    /** The list of the moments tab's page (0 优选, 1 素材) and its category tab. */
    private TabFragment list(int page, int category) {
        // Index 3 of the home pager is taken as the moments page; both the bottom navigation and
        // the pager position are set.
        home = start(HomeActivity.class);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_faquan);
        MomentsFragment moments = page(home.findViewById(R.id.vp_home_pager), 3);
        FaquanPlatformFragment platform = page(moments.vp, page);
        TabFragment tab = page(platform.vp, category);
        // The wait needs both items and a bound holder at position 0, because an adapter can have
        // items before any row is laid out.
        waitFor(() -> tab.rv.getAdapter() != null && tab.rv.getAdapter().getItemCount() > 0 && row(tab, 0) != null);
        return tab;
    }

    /**
     * A measure with 0, 0 (UNSPECIFIED) and then a layout in a 1080×4000 box makes the list bind
     * the rows that fit. findViewHolderForAdapterPosition gives null for rows outside that box.
     */
    private static RecyclerView.ViewHolder row(TabFragment tab, int i) {
        tab.rv.measure(0, 0);
        tab.rv.layout(0, 0, 1080, 4000);
        return tab.rv.findViewHolderForAdapterPosition(i);
    }

    private static void tap(TabFragment tab, int i, int id) {
        row(tab, i).itemView.findViewById(id).performClick();
    }

    /**
     * Gives an empty string when nothing has been copied yet, so polls on clip() need no null
     * check.
     */
    private String clip() {
        android.content.ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        return clip == null ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    @Test
    public void momentsTabShowsPicksAndMaterialPages() {
        TabFragment tb = list(0, 0);
        MomentsFragment moments = page(home.findViewById(R.id.vp_home_pager), 3);
        assertEquals("优选", tab(moments.tabflowLayout, 0));
        assertEquals("素材", tab(moments.tabflowLayout, 1));
        FaquanPlatformFragment picks = page(moments.vp, 0);
        assertEquals("淘宝优选", tab(picks.tabflowLayout, 0));
        assertEquals("拼多多优选", tab(picks.tabflowLayout, 1));
        // This first category is expected to hold two moments; the click on tab 1 of the strip
        // must move the inner pager to page 1.
        assertEquals(2, tb.platformAdapter.getItemCount());
        ((ViewGroup) picks.tabflowLayout.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, picks.vp.getCurrentItem());
        TabFragment pdd = page(picks.vp, 1);
        // The second category loads after the switch, so the test waits for its one item before
        // reading it.
        waitFor(() -> pdd.platformAdapter.getItemCount() == 1);
        assertEquals("水果礼盒拼团价", pdd.platformAdapter.getItem(0).getContent());
        FaquanPlatformFragment materials = page(moments.vp, 1);
        waitFor(() -> materials.vp.getAdapter() != null);
        assertEquals("朋友圈素材", tab(materials.tabflowLayout, 0));
        assertEquals("宣传图", tab(materials.tabflowLayout, 1));
    }

    @Test
    public void copyingAMomentAsksForTaobaoAuthorisationFirst() throws Exception {
        login("13900015010");
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(app.getPackageManager()).installPackage(taobao);
        // The package is installed before the list loads, so the copy tap goes to the
        // authorisation path; without it, the last copy test expects an install toast instead.
        TabFragment tab = list(0, 0);
        assertEquals("今日好价连衣裙，领券立减20元", ((TextView) row(tab, 0).itemView.findViewById(R.id.tv_content)).getText().toString());
        tap(tab, 0, R.id.tv_copy);
        // A one-element array lets the lambda store the intent it polls for, because captured
        // locals must be effectively final.
        Intent[] auth = new Intent[1];
        waitFor(() -> (auth[0] = next(home)) != null);
        assertEquals(Intent.ACTION_VIEW, auth[0].getAction());
        // openStream throws if the address cannot be opened, so a dead authorisation link fails
        // the test.
        new URL(auth[0].getDataString()).openStream().close();
        // After authorisation, copy_tkl must put the moment text on the clipboard, followed by the
        // code the server issues for item 1001.
        tap(tab, 0, R.id.tv_copy_tkl);
        waitFor(() -> clip().contains("￥FS1001￥"));
        assertTrue(clip().startsWith("今日好价连衣裙"));
    }

    @Test
    public void materialLibraryListsACategoryAndCopiesItsText() {
        TabFragment tab = list(1, 0);
        assertEquals(2, tab.detailAdapter.getItemCount());
        assertEquals("邀请好友一起省钱", ((TextView) row(tab, 1).itemView.findViewById(R.id.tv_content)).getText().toString());
        // The copy must be synchronous: the clipboard is checked right after the tap, with no
        // wait.
        tap(tab, 1, R.id.ll_copy);
        assertEquals("邀请好友一起省钱", clip());
        tap(tab, 1, R.id.iv);
        Intent next = next(home);
        assertTrue(next.getComponent().getClassName().endsWith("ImageActivity"));
    }

    private static String text(TabFragment tab, int i, int id) {
        return ((TextView) row(tab, i).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void sharingAMomentToWeChatCopiesItsTextAndCountsTheShare() throws Exception {
        String token = login("13900015011");
        TabFragment tab = list(0, 0);
        // The check is relative: if the count reads 5, both the label and the share_count of
        // moment 1 from the server must become 6.
        int before = Integer.parseInt(text(tab, 1, R.id.tv_share_count));
        tap(tab, 1, R.id.tv_share_count);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx).performClick();
        // No wait comes before this check, so the wx option must copy the text during the click
        // itself.
        assertEquals("零食礼包只要6.9元", clip());
        waitFor(() -> text(tab, 1, R.id.tv_share_count).equals(String.valueOf(before + 1)));
        Intent share = next(home);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Index 1 of the moment array read with this user's token for platform tb is the same
        // moment as adapter position 1.
        assertEquals(before + 1, api(token, server.appBase() + "v1/momentList", "platform", "tb")
                .getJSONObject("data").getJSONArray("moment").getJSONObject(1).getIntValue("share_count"));
    }

    @Test
    public void momentRowSavesItsPhotosAndOpensItsGoods() {
        TabFragment tab = list(0, 0);
        tap(tab, 0, R.id.tv_save);
        waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        tap(tab, 0, R.id.tv_tui);
        Intent goods = next(home);
        assertEquals(HomeGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("item_id"));
    }

    @Test
    public void copyingNeedsALoginAndThenTheTaobaoApp() {
        // With the stored token empty, the copy tap must open the login screen instead of copying.
        SpUtils.putString(app, "token", "");
        TabFragment tab = list(0, 0);
        tap(tab, 0, R.id.tv_copy);
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        // The login happens after the list is loaded, and no package is installed in this test, so
        // the second copy must end in the install toast.
        login("13900015012");
        tap(tab, 1, R.id.tv_copy);
        waitFor(() -> "请先安装淘宝".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void materialSavesItsImageAndSharesToMoments() {
        login("13900015013");
        TabFragment tab = list(1, 0);
        tap(tab, 0, R.id.ll_save);
        waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        int before = Integer.parseInt(text(tab, 0, R.id.tv_share_count));
        tap(tab, 0, R.id.tv_share_count);
        // The pyq option must raise the count and start the timeline component with the
        // description extra set.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pyq).performClick();
        waitFor(() -> text(tab, 0, R.id.tv_share_count).equals(String.valueOf(before + 1)));
        Intent share = next(home);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", share.getComponent().getClassName());
        assertEquals("分享好物，轻松赚钱", share.getStringExtra("Kdescription"));
    }
}
