/*
 * Tests the VIP goods flow from list to detail to ConformOrderActivity, using AppTestCase helpers
 * and the per-user JSON records read through server.user. The helpers chain: detailIntent taps the
 * first header row of VipGoodsActivity, and detail logs in and starts the detail from that intent.
 * order can add a default address to the server record, then taps buy and starts the order screen.
 * The tests check list layouts, specs, favourites and the service dialog, the redirect for guests,
 * count limits and totals, and payment outcomes set with PayTask.setNextResultStatus.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** VIP goods, a VIP goods detail, confirming and paying a VIP order. */
public class VipGoodsJobsTest extends AppTestCase {

    /**
     * Forces a measure and layout at a fixed 1000 by 5000 size so the RecyclerView binds holders.
     * Without it findViewHolderForAdapterPosition can return null, and a row past that height
     * still does, so the call throws.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Casting null succeeds, but getText then throws, so a missing id fails here.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private Intent detailIntent() {
        VipGoodsActivity list = start(VipGoodsActivity.class);
        // Header row 0 is the item every detail test opens; the favourite check below shows its id
        // is 4001.
        waitFor(() -> list.adapter.getItemCount() > 0);
        row(list.rvHeader, 0).performClick();
        return next(list);
    }

    private VipGoodsDetialActivity detail(String phone) {
        login(phone);
        VipGoodsDetialActivity a = start(VipGoodsDetialActivity.class, detailIntent());
        // size is set once the specs arrive, so it marks the detail as loaded.
        waitFor(() -> a.size != null);
        return a;
    }

    private JSONObject addAddress(String phone) {
        // is_default 1 lets the order screen fill in this address on its own, which the addrId
        // wait in order depends on.
        JSONObject a = new JSONObject().fluentPut("id", "a" + phone).fluentPut("name", "王五").fluentPut("phone", phone)
                .fluentPut("addr", "浙江省杭州市").fluentPut("detail", "一号路1号").fluentPut("is_default", 1);
        // Written straight into the server record after the detail opens but before buy, so the
        // order screen's fetch sees it.
        server.user(phone).getJSONArray("addrs").add(a);
        return a;
    }

    private ConformOrderActivity order(String phone, boolean address) {
        VipGoodsDetialActivity d = detail(phone);
        if (address) addAddress(phone);
        d.findViewById(R.id.tv_buy).performClick();
        ConformOrderActivity a = start(ConformOrderActivity.class, next(d));
        // With no address nothing sets addrId, so callers wait on isShowDialog instead.
        if (address) waitFor(() -> a.addrId != null);
        return a;
    }

    @Test
    public void vipGoodsListBothLayoutsAndOpenADetail() {
        VipGoodsActivity a = start(VipGoodsActivity.class);
        waitFor(() -> a.adapter.getItemCount() > 0);
        // Two header items. Row 1 of rv_single shows the old price with a currency sign, while its
        // intent carries both prices as bare numbers.
        assertEquals(2, a.headerAdapter.getItemCount());
        assertEquals("会员礼包B", text(row(a.rvHeader, 1).findViewById(R.id.tv_title)));
        View single = row(a.rv_single, 1);
        assertEquals("￥299.00", text(single.findViewById(R.id.tv_old_price)));
        single.performClick();
        Intent intent = next(a);
        assertEquals(VipGoodsDetialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4003", intent.getStringExtra("item_id"));
        assertEquals("99.00", intent.getStringExtra("price"));
        assertEquals("299.00", intent.getStringExtra("old_price"));
    }

    @Test
    public void detailShowsSpecsTogglesFavouriteAndCallsService() {
        // Item 4001 preselects its first colour and size as rule and size.
        VipGoodsDetialActivity a = detail("13900014020");
        assertEquals("￥99.00", text(a.tv_price));
        assertEquals("￥199.00", text(a.tv_old_price));
        assertEquals("开通会员赠送", text(a.tv_description));
        assertEquals("红色", a.rule);
        assertEquals("M", a.size);
        // tv_mark toggles. The first tap adds vip:4001 to the user's collect array and the second
        // empties it; each change is awaited through collected.
        a.findViewById(R.id.tv_mark).performClick();
        waitFor(() -> a.collected);
        assertTrue(server.user("13900014020").getJSONArray("collect").contains("vip:4001"));
        a.findViewById(R.id.tv_mark).performClick();
        waitFor(() -> !a.collected);
        assertTrue(server.user("13900014020").getJSONArray("collect").isEmpty());
        a.findViewById(R.id.tv_service).performClick();
        // The service dialog's tv_contrat starts an ACTION_DIAL intent with the tel: number and
        // closes the dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("客服电话：400-000-0000", text(service.findViewById(R.id.tv_qq)));
        service.findViewById(R.id.tv_contrat).performClick();
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertFalse(service.isShowing());
    }

    @Test
    public void detailTapsWithoutLoginOpenLogin() {
        // As a guest, the favourite tap goes to LoginActivity.
        guest();
        VipGoodsDetialActivity a = start(VipGoodsDetialActivity.class, detailIntent());
        a.findViewById(R.id.tv_mark).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void orderCountsUpToFiveAndStaysUnpaid() {
        // tv_size joins rule and size with two spaces.
        ConformOrderActivity a = order("13900014021", true);
        assertEquals("王五", text(a.tv_name));
        assertEquals("浙江省杭州市一号路1号", text(a.tv_address));
        assertEquals("红色  M", text(a.tv_size));
        // The count starts at 1, so decreasing is refused. Four adds reach the cap of 5, the fifth
        // add is refused, and the total is 5 × 99.00 = 495.00.
        a.findViewById(R.id.tv_des).performClick();
        assertEquals("亲，不能再减少了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) a.findViewById(R.id.tv_add).performClick();
        assertEquals("亲，不能再增加了", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(a.tv_count));
        assertEquals("￥495.00", text(a.tv_total));
        // With no result status set, paying fails and the user's level stays 0.
        a.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, server.user("13900014021").getIntValue("level"));
    }

    @Test
    public void paidOrderIsRecordedAndLeadsHome() {
        // HomeActivity starts first so it sits underneath. After a successful payment the order
        // screen finishes and home stays.
        HomeActivity home = start(HomeActivity.class);
        ConformOrderActivity a = order("13900014022", true);
        PayTask.setNextResultStatus("9000");
        a.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A successful payment raises the server-side level to 1.
        assertEquals(1, server.user("13900014022").getIntValue("level"));
        // back on the main screen: everything opened above it closes
        waitFor(a::isFinishing);
        assertFalse(home.isFinishing());
    }

    @Test
    public void orderNeedsAnAddressAndAValidTypedCount() {
        // No address is added, so the test waits for the loading dialog to go before it commits.
        ConformOrderActivity a = order("13900014023", false);
        waitFor(() -> !a.isShowDialog());
        // Committing without an address only toasts. ll_address opens AddressActivity with type 1
        // and does not finish the order screen.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("选择收货地址", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_address).performClick();
        Intent pick = next(a);
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        // tv_count opens an input dialog each time. 8 is over the five-item cap and is refused.
        // "03" becomes 3, giving 3 × 99.00 = 297.00. "00" is zero, which is refused and leaves 3.
        a.findViewById(R.id.tv_count).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText input = editText(d.getWindow().getDecorView());
        input.setText("8");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("最多购买五件哦", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_count).performClick();
        d = ShadowDialog.getLatestDialog();
        editText(d.getWindow().getDecorView()).setText("03");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("3", text(a.tv_count));
        assertEquals("￥297.00", text(a.tv_total));
        a.findViewById(R.id.tv_count).performClick();
        d = ShadowDialog.getLatestDialog();
        editText(d.getWindow().getDecorView()).setText("00");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(a.tv_count));
    }

    /**
     * Depth-first search, in child order, for the first EditText under v. It returns null when
     * none exists, so setText on the result would then throw.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
