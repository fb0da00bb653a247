/*
 * Covers the naxin zone, its detail screen and the claim screen, seeding the test server with
 * users, invited fans and addresses. user signs in and creates fans whose parent is that user's
 * id. zone waits for the list, and detail opens a zone row and waits for the buy button to change
 * its label. pay goes one step further by tapping buy and starting the claim screen. Each helper
 * builds on the one before, so a claim runs through zone, detail and pay in that order. The tests
 * check row contents and extras, the invite prompt when fans fall short, a claim to the default
 * address, its refusal on repeat, and the need for an address.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The naxin zone, a naxin detail, claiming a naxin item. */
public class NaxinJobsTest extends AppTestCase {

    /** Signs the user in with this many invited fans (and, if asked, a delivery address). */
    private void user(String phone, int fans, boolean address) {
        // Login must come first because each fan's parent field reads this user's id from the
        // server.
        login(phone);
        for (int i = 0; i < fans; i++) {
            // Fan phones keep the first ten digits and append the fan number: for 13900014070 with
            // two fans this gives 13900014071 and 13900014072. From the tenth fan on the suffix
            // has two digits, so the phone grows longer.
            String fan = phone.substring(0, 10) + (i + 1);
            server.addUser(fan);
            server.user(fan).put("parent", server.user(phone).getString("id"));
        }
        // The address is marked default, and claimWithTwoFansToTheDefaultAddress expects the claim
        // screen to fill it in without being picked.
        if (address) server.user(phone).getJSONArray("addrs").add(new JSONObject().fluentPut("id", "n" + phone).fluentPut("name", "赵六")
                .fluentPut("phone", phone).fluentPut("addr", "江苏省南京市").fluentPut("detail", "二号路2号").fluentPut("is_default", 1));
    }

    private NaxinActivity zone() {
        NaxinActivity a = start(NaxinActivity.class);
        // adapter is null until the list is set up, so both checks are needed.
        waitFor(() -> a.adapter != null && a.adapter.getItemCount() > 0);
        return a;
    }

    private static View row(NaxinActivity a, int i) {
        // Zone items are read one position further into rv than their index, so item 0 sits at rv
        // position 1.
        return VipGoodsJobsTest.row(a.rv, i + 1);
    }

    private NaxinDetailActivity detail(int item) {
        NaxinActivity zone = zone();
        row(zone, item).findViewById(R.id.ll).performClick();
        NaxinDetailActivity a = start(NaxinDetailActivity.class, next(zone));
        // The helper treats the label moving away from 立即购买 as the sign that the detail has
        // finished loading. For a user short of fans it becomes 立即邀请.
        waitFor(() -> !"立即购买".contentEquals(a.tv_buy.getText()));
        return a;
    }

    private NaxinPayActivity pay(int item) {
        NaxinDetailActivity d = detail(item);
        d.tv_buy.performClick();
        // Buy starts the claim screen only for a user with enough fans, so callers seed two.
        return start(NaxinPayActivity.class, next(d));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void zoneListsItemsAndOpensThem() {
        user("13900014050", 0, false);
        NaxinActivity a = zone();
        assertEquals(2, a.adapter.getItemCount());
        View second = row(a, 1);
        assertEquals("新人免费牙刷", text(second.findViewById(R.id.tv_title)));
        assertEquals("原价:￥9.90", text(second.findViewById(R.id.tv_old_price)));
        assertEquals("已抢150", text(second.findViewById(R.id.tv_sold)));
        second.findViewById(R.id.iv_1).performClick();
        assertEquals(InviteMemberActivity.class.getName(), next(a).getComponent().getClassName());
        second.findViewById(R.id.ll).performClick();
        Intent intent = next(a);
        assertEquals(NaxinDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The zone hands its row fields on as extras: the id, the old price without its label, and
        // the sold text as shown.
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("9.90", intent.getStringExtra("old_price"));
        assertEquals("已抢150", intent.getStringExtra("sold"));
    }

    @Test
    public void detailAsksForInvitesUntilTwoFans() {
        // One fan is short of the two needed, so buy shows the invite dialog instead of the claim
        // screen, asking for one more invite.
        user("13900014060", 1, false);
        NaxinDetailActivity a = detail(0);
        assertEquals("立即邀请", text(a.tv_buy));
        a.tv_buy.performClick();
        assertTrue(a.buyDialog.isShowing());
        assertEquals(" 再成功邀请1名好友", text(a.buyDialog.findViewById(R.id.tv_msg)));
        a.buyDialog.findViewById(R.id.tv_invite).performClick();
        assertEquals(InviteMemberActivity.class.getName(), next(a).getComponent().getClassName());
        // Choosing invite also dismisses the dialog.
        assertFalse(a.buyDialog.isShowing());
        a.findViewById(R.id.tv_home).performClick();
        // The service dialog is shown some time after the click, so the test waits for the latest
        // dialog to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("客服微信号：shop_service", text(service.findViewById(R.id.tv_phone)));
        service.findViewById(R.id.tv_copy).performClick();
        // Copy puts only the id, without its label, on the clipboard.
        assertEquals("shop_service", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void claimWithTwoFansToTheDefaultAddress() {
        user("13900014070", 2, true);
        NaxinPayActivity a = pay(0);
        // Waiting on addressId lets the address labels below be read after the default address has
        // been applied.
        waitFor(() -> a.addressId != null);
        assertEquals("赵六", text(a.tv_name));
        assertEquals("江苏省南京市 二号路2号", text(a.tv_address));
        // The claimed item costs nothing, so the total reads ￥0.00.
        assertEquals("￥0.00", text(a.tv_total));
        assertEquals("新人免费纸巾", text(a.tv_title));
        a.findViewById(R.id.tv_pay).performClick();
        // A successful claim finishes the screen, and the toast is read after that.
        waitFor(a::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // a second claim of the same item is refused, and confirming closes the screen
        NaxinPayActivity again = pay(0);
        // The wait requires the message view so that an earlier dialog, such as one still held as
        // the latest, does not match.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("您已领取过该商品", text(refused.findViewById(R.id.tv_message_message)));
        refused.findViewById(R.id.tv_ui_confirm).performClick();
        // Confirming the refusal finishes the second claim screen.
        assertTrue(again.isFinishing());
    }

    @Test
    public void claimNeedsAnAddress() {
        user("13900014080", 2, false);
        NaxinPayActivity a = pay(1);
        // A filled total shows that the claim screen has loaded. With no address seeded, pay is
        // refused by toast.
        waitFor(() -> a.tv_total.getText().length() > 0);
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Tapping the address block starts AddressActivity.
        a.findViewById(R.id.ll_address).performClick();
        assertEquals(AddressActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
