/*
 * Tests VipOrdersActivity, whose outer ViewPager holds three order kinds, and LogisticsActivity,
 * building state through direct API calls rather than the UI. user logs in and creates an address,
 * and the order helpers read its token and addrId fields, so user must run first in each test.
 * Lists are reached by walking fragment pages from BaseFragmentAdapter, and rows get a manual
 * layout pass before they are read. Tests cover status tabs, paying, receiving, cancelling and
 * tracking market orders, VIP order actions and clipboard copies, naxin orders, the order of
 * tracking steps, buttons per status, paging and server-side changes.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The order centre, market / VIP / naxin orders and shipment tracking. */
public class VipOrdersJobsTest extends AppTestCase {

    /**
     * Set by user and read by every order helper. JUnit makes a fresh instance for each test, so
     * these never carry over between tests.
     */
    private String token, addrId;

    /**
     * addAddr returns the new address id at data.id, and every order below ships to it.
     */
    private void user(String phone) throws IOException {
        token = login(phone);
        addrId = api(token, server.appBase() + "v1/addAddr", "name", "张三", "phone", phone, "addr", "浙江省杭州市西湖区",
                "detail", "文三路1号").getJSONObject("data").getString("id");
    }

    private JSONObject vipOrder(String item) throws IOException {
        // Places a VIP order paid by alipay and returns its data object; tests later read no and
        // order_id from it.
        return api(token, server.appBase() + "v1/vipItemPay", "item_id", item, "addr_id", addrId, "type", "alipay").getJSONObject("data");
    }

    /**
     * Market orders take two calls. confirmOrder takes a JSON items list with count 1 and returns
     * item_code, and payOrder turns that code into orders, of which the first order_ids entry is
     * returned. item goes into the JSON unquoted, so it must be numeric.
     */
    private String marketOrder(String item) throws IOException {
        String code = api(token, server.marketBase() + "v1/confirmOrder", "items", "[{\"item\":[{\"item_id\":" + item + ",\"count\":1}]}]")
                .getJSONObject("data").getString("item_code");
        return api(token, server.marketBase() + "v1/payOrder", "item_code", code, "addr_id", addrId, "type", "alipay")
                .getJSONObject("data").getJSONArray("order_ids").getString(0);
    }

    /**
     * The cast assumes every pager here uses a BaseFragmentAdapter.
     */
    private static Fragment page(ViewPager pager, int i) {
        return ((BaseFragmentAdapter<?>) pager.getAdapter()).getItem(i);
    }

    /** The list of status tab i of the order kind on page k of the order centre. */
    private static RecyclerView list(VipOrdersActivity centre, int k, int i) {
        Fragment kind = page(centre.vp, k);
        // A negative i returns the kind's own list, which is how the naxin page is read below.
        Fragment f = i < 0 ? kind : page((ViewPager) kind.getView().findViewById(R.id.vp), i);
        return f.getView().findViewById(R.id.rv);
    }

    /** Row i of a list, laid out (a list filled after setup gets no layout pass of its own). */
    static View row(RecyclerView rv, int i) {
        // A fixed 1080 by 8000 pass binds every row that fits; a row beyond that height still has
        // no holder, and the call throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Confirms the latest dialog, which receive and cancel raise before they act.
     */
    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    }

    @Test
    public void orderCentreHasThreeKindsWithStatusTabs() throws IOException {
        user("13900013001");
        // Two market orders, one marked paid through editPayOrder, so the all tab holds two and
        // the unpaid tab one.
        String paid = marketOrder("3001");
        marketOrder("3002");
        api(token, server.marketBase() + "v1/editPayOrder", "order_ids", "[" + paid + "]");
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        // The outer pager holds three order kinds.
        assertEquals(3, centre.vp.getAdapter().getCount());
        RecyclerView all = list(centre, 0, 0), unpaid = list(centre, 0, 1);
        waitFor(() -> all.getAdapter().getItemCount() == 2 && unpaid.getAdapter().getItemCount() == 1);
        // The first child of tabFlowLayout holds the tab cells. Cell 1 is the unpaid tab, and
        // tapping it moves the inner pager to page 1.
        ViewGroup statusTabs = (ViewGroup) ((ViewGroup) page(centre.vp, 0).getView().findViewById(R.id.tabFlowLayout)).getChildAt(0);
        assertEquals("待支付", text(statusTabs.getChildAt(1), R.id.item_text));
        statusTabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) page(centre.vp, 0).getView().findViewById(R.id.vp)).getCurrentItem());
        assertEquals("待支付", text(row(unpaid, 0), R.id.tv_status));
        // the paid order waits to be shipped, not to be received
        ViewPager statuses = (ViewPager) page(centre.vp, 0).getView().findViewById(R.id.vp);
        // Selecting page 3 makes the pager build its fragment. awaitReplies then lets that page's
        // load finish, so its zero count is a real answer and not an unloaded list.
        statuses.setCurrentItem(3);
        waitFor(() -> page(statuses, 3).getView() != null && list(centre, 0, 2).getAdapter().getItemCount() == 1);
        awaitReplies();
        assertEquals(0, list(centre, 0, 3).getAdapter().getItemCount());
        ((ViewGroup) centre.tabflowLayout.getChildAt(0)).getChildAt(1).performClick();
        // The outer tab row switches the order kind the same way the status row switches the
        // status.
        assertEquals(1, centre.vp.getCurrentItem());
    }

    @Test
    public void marketOrdersPayReceiveCancelAndTrack() throws IOException {
        user("13900013002");
        String first = marketOrder("3001");
        marketOrder("3002");
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        RecyclerView rv = list(centre, 0, 0);
        // Rows come newest first, so row 1 is the first order; the tracking intent below confirms
        // this.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // With the next status set to "9000", paying row 1 succeeds. That row can then be received
        // after confirming, and row 0 can be cancelled.
        PayTask.setNextResultStatus("9000");
        row(rv, 1).findViewById(R.id.tv_buy).performClick();
        waitFor(() -> "已支付".equals(text(row(rv, 1), R.id.tv_status)));
        row(rv, 1).findViewById(R.id.tv_shouhuo).performClick();
        confirmDialog();
        waitFor(() -> "已收货".equals(text(row(rv, 1), R.id.tv_status)));
        row(rv, 0).findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        waitFor(() -> "已取消".equals(text(row(rv, 0), R.id.tv_status)));
        // Tracking a market row sends type market and that row's order id.
        row(rv, 1).findViewById(R.id.tv_wuliu).performClick();
        Intent track = next(centre);
        assertEquals(LogisticsActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("market", track.getStringExtra("type"));
        assertEquals(first, track.getStringExtra("order_id"));
    }

    @Test
    public void vipOrdersPayCancelCopyAndTrack() throws IOException {
        user("13900013003");
        JSONObject a = vipOrder("4001"), b = vipOrder("4002");
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        RecyclerView rv = list(centre, 1, 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Row 0 is b, the newer order.
        assertEquals("订单编号：" + b.getString("no"), text(row(rv, 0), R.id.tv_no));
        // another device pays a; paying b from the list then reloads it
        api(token, server.appBase() + "v1/editPayRecord", "no", a.getString("no"));
        // Row 1 is a, and its new status shows only after the list reloads from the server, so the
        // wait proves the reload happened.
        PayTask.setNextResultStatus("9000");
        row(rv, 0).findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "待发货".equals(text(row(rv, 1), R.id.tv_status)));
        // Cancelling needs the confirm dialog and toasts on success.
        row(rv, 0).findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        waitFor(() -> "已取消".equals(text(row(rv, 0), R.id.tv_status)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // tv_copy copies the order number. tv_wlnocopy copies the shipment number, which this data
        // builds as "SF" followed by the order number.
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        row(rv, 1).findViewById(R.id.tv_copy).performClick();
        assertEquals(a.getString("no"), clip.getPrimaryClip().getItemAt(0).getText().toString());
        row(rv, 1).findViewById(R.id.tv_wlnocopy).performClick();
        assertEquals("SF" + a.getString("no"), clip.getPrimaryClip().getItemAt(0).getText().toString());
        row(rv, 1).findViewById(R.id.tv_wuliu).performClick();
        Intent track = next(centre);
        assertEquals("vip", track.getStringExtra("type"));
        assertEquals(a.getString("order_id"), track.getStringExtra("order_id"));
    }

    @Test
    public void naxinOrdersListed() throws IOException {
        user("13900013004");
        // Each fan is a new server user whose parent field holds this user's id. The two
        // buyNaxinGood calls then order naxin ids 1 and 2.
        String me = server.user("13900013004").getString("id");
        for (String fan : new String[]{"13900013005", "13900013006"}) {
            server.addUser(fan);
            server.user(fan).put("parent", me);
        }
        for (String id : new String[]{"1", "2"}) api(token, server.appBase() + "v1/buyNaxinGood", "naxin_id", id, "addr_id", addrId);
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        // -1 reads the naxin page's own list.
        RecyclerView rv = list(centre, 2, -1);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("新人免费纸巾", text(row(rv, 1), R.id.tv_title));
        assertEquals("实付：￥0.00  原价：￥19.90", text(row(rv, 1), R.id.tv_pay_price));
    }

    @Test
    public void trackShowsNewestStepFirst() throws IOException {
        user("13900013007");
        String id = marketOrder("3001");
        // Paying and then receiving gives three steps. The list puts the newest first, so the
        // signed-for step is at row 0 and the submitted step at row 2.
        api(token, server.marketBase() + "v1/editPayOrder", "order_ids", "[" + id + "]");
        api(token, server.marketBase() + "v1/receiveItem", "order_id", id);
        LogisticsActivity track = start(LogisticsActivity.class, new Intent(app, LogisticsActivity.class)
                .putExtra("type", "market").putExtra("order_id", id));
        RecyclerView rv = track.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("已签收", text(row(rv, 0), R.id.tv_status));
        assertEquals("订单已提交", text(row(rv, 2), R.id.tv_status));
    }

    // ---- rules the order lists rest on ----

    private static boolean shown(View row, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void marketButtonsFollowStatusAndADeclinedPayKeepsTheOrder() throws IOException {
        user("13900013031");
        // ids[1] is paid, ids[2] is paid and then received, ids[3] is cancelled, and ids[0] stays
        // unpaid.
        String[] ids = {marketOrder("3001"), marketOrder("3002"), marketOrder("3003"), marketOrder("3001")};
        api(token, server.marketBase() + "v1/editPayOrder", "order_ids", "[" + ids[1] + "," + ids[2] + "]");
        api(token, server.marketBase() + "v1/receiveItem", "order_id", ids[2]);
        api(token, server.marketBase() + "v1/cancelOrder", "order_id", ids[3]);
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        RecyclerView rv = list(centre, 0, 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // Each row becomes its status followed by four flags: c, b, w, s for tv_cancel, tv_buy,
        // tv_wuliu and tv_shouhuo, with - when hidden. Rows come newest first, so expect[0] is
        // ids[3], cancelled with no buttons, and expect[3] is ids[0], unpaid with cancel and buy.
        int[] buttons = {R.id.tv_cancel, R.id.tv_buy, R.id.tv_wuliu, R.id.tv_shouhuo};
        String[] expect = {"已取消 ----", "已收货 --w-", "已支付 --ws", "待支付 cb--"};
        for (int i = 0; i < 4; i++) {
            StringBuilder b = new StringBuilder(text(row(rv, i), R.id.tv_status) + " ");
            for (int k = 0; k < 4; k++) b.append(shown(row(rv, i), buttons[k]) ? "cbws".charAt(k) : '-');
            assertEquals(expect[i], b.toString());
        }
        // With no result status set, paying the unpaid row fails and its status stays unpaid.
        row(rv, 3).findViewById(R.id.tv_buy).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待支付", text(row(rv, 3), R.id.tv_status));
    }

    @Test
    public void marketListLoadsMorePagesOfTen() throws IOException {
        user("13900013032");
        // Eleven orders make a first page of ten. autoLoadMore on the SmartRefreshLayout found
        // through the list's parent fetches the eleventh.
        for (int i = 0; i < 11; i++) marketOrder("3001");
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        RecyclerView rv = list(centre, 0, 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((View) rv.getParent()).findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void changedVipOrderShowsTheServersMessage() throws IOException {
        user("13900013033");
        JSONObject a = vipOrder("4001");
        VipOrdersActivity centre = start(VipOrdersActivity.class);
        // Status tab 1 of the VIP page lists this unpaid order.
        RecyclerView rv = list(centre, 1, 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // disVipItemOrder changes the order on the server after the list has loaded, so pay and
        // cancel from the stale row both get the server's message.
        api(token, server.appBase() + "v1/disVipItemOrder", "order_id", a.getString("order_id"));
        row(rv, 0).findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "订单状态已变化".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting clears the last toast, so the second wait cannot pass on the identical message
        // from the pay attempt.
        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        waitFor(() -> "订单状态已变化".equals(ShadowToast.getTextOfLatestToast()));
    }
}
