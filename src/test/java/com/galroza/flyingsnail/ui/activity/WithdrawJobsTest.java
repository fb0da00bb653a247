/*
 * Tests of the withdrawal flow against the fake server. user signs in and edits that user's
 * server-side record in place, so balance and history changes made by the app can be read back
 * from the returned object. Each withdraw test waits in loaded for the balance to arrive, types or
 * fills an amount, confirms it on the notice sheet and checks the toast and the server record.
 * Other tests cover the amount field's input filter, the history list, Alipay binding reached from
 * an unbound account, and the income report, which is fed with orders from two users.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing to Alipay, the withdrawal history, binding Alipay, the income report. */
public class WithdrawJobsTest extends AppTestCase {

    /** A signed-in user with this balance and, if bound, an Alipay account. */
    private JSONObject user(String phone, double balance, boolean bound) {
        // Sign in first, so the server record fetched next belongs to the session the activity
        // will use.
        login(phone);
        JSONObject u = server.user(phone);
        u.put("balance", balance);
        // The bound account is "a" plus the phone number; the typed-amount test expects exactly
        // this to be prefilled in et_alipay.
        if (bound) u.put("alipay", new JSONObject().fluentPut("account", "a" + phone).fluentPut("real_name", "张三"));
        return u;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static WithdrawActivity loaded(WithdrawActivity a) {
        // maxAmount is only set once the balance has loaded, and clicking earlier would race that
        // request.
        waitFor(() -> a.maxAmount != null);
        return a;
    }

    @Test
    public void typedAmountShowsItsFeeAndIsSubmitted() {
        JSONObject u = user("13900014001", 50, true);
        WithdrawActivity a = loaded(start(WithdrawActivity.class));
        assertEquals("可提现余额50.0", a.tv_price.getText().toString());
        assertEquals("a13900014001", a.et_alipay.getText().toString());
        a.et_money.setText("20");
        // The fee follows typing, so the test polls for it: 20 gives a fee of 0.20.
        waitFor(() -> ",提现手续费￥0.20".equals(a.tv_fee.getText().toString()));
        a.findViewById(R.id.btn_withdraw).performClick();
        assertTrue(a.noticeDialog.isShowing());
        assertEquals("20元", text(a.noticeDialog.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("0.20元", text(a.noticeDialog.getWindow().getDecorView(), R.id.tv_fee));
        a.noticeDialog.findViewById(R.id.btn_withdraw).performClick();
        waitFor(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The record shows the balance down by the 20 typed (50 to 30) and a cash entry stored as
        // "20.00".
        assertEquals(30, u.getDoubleValue("balance"), 0.001);
        assertEquals("20.00", u.getJSONArray("cash").getJSONObject(0).getString("amount"));
    }

    @Test
    public void withdrawAllSendsTheBalanceAndShowsWhatArrives() {
        JSONObject u = user("13900014002", 36.9, true);
        WithdrawActivity a = loaded(start(WithdrawActivity.class));
        a.findViewById(R.id.tv_all).performClick();
        // Withdraw-all fills an amount that leaves room for the fee: 36.53 plus the 0.37 fee is
        // 36.90, the whole balance, which is why the balance ends at 0.
        assertEquals("36.53", a.et_money.getText().toString());
        assertEquals(",提现手续费￥0.37", a.tv_fee.getText().toString());
        a.findViewById(R.id.btn_withdraw).performClick();
        assertEquals("36.53元", text(a.noticeDialog.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("0.37元", text(a.noticeDialog.getWindow().getDecorView(), R.id.tv_fee));
        a.noticeDialog.findViewById(R.id.btn_withdraw).performClick();
        waitFor(a::isFinishing);
        assertEquals(0, u.getDoubleValue("balance"), 0.001);
        assertEquals("0.37", u.getJSONArray("cash").getJSONObject(0).getString("fee"));
    }

    @Test
    public void amountChecks() {
        user("13900014003", 50, true);
        WithdrawActivity a = loaded(start(WithdrawActivity.class));
        View button = a.findViewById(R.id.btn_withdraw);
        button.performClick();
        // An empty field is rejected before any sheet opens.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        a.et_money.setText("60");
        button.performClick();
        // 60 exceeds the balance of 50 and is refused on the client.
        assertEquals("提现余额不足", ShadowToast.getTextOfLatestToast());
        // above what arrives after the fee: the sheet shows the amount that arrives, the rest is the fee
        a.et_money.setText("49.8");
        button.performClick();
        View sheet = a.noticeDialog.getWindow().getDecorView();
        assertEquals("到账金额", text(sheet, R.id.tv));
        // Typed 49.8 cannot arrive in full with its fee out of 50, so the sheet shows 49.50 and
        // the message line is shown.
        assertEquals("49.50元", text(sheet, R.id.tv_amount));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_msg).getVisibility());
        a.noticeDialog.dismiss();
        // the server's own minimum
        a.et_money.setText("0.5");
        button.performClick();
        a.noticeDialog.findViewById(R.id.btn_withdraw).performClick();
        // 0.5 passes the client checks, so the refusal toast comes from the server's reply;
        // String.valueOf keeps the comparison working while no toast exists yet.
        waitFor(() -> "最低提现1元".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void amountFieldTakesOnePointAndReplacesASelection() {
        user("13900014008", 50, true);
        WithdrawActivity a = loaded(start(WithdrawActivity.class));
        a.et_money.setText("12.5");
        // A second point is refused even when it arrives as a SpannableString.
        a.et_money.getText().append(new SpannableString("."));
        assertEquals("12.5", a.et_money.getText().toString());
        a.et_money.setText("1");
        a.et_money.getText().append("2.3.4");
        // The whole appended "2.3.4" is dropped, because it would give the field more than one
        // point.
        assertEquals("1", a.et_money.getText().toString());
        a.et_money.setText("123");
        // Replacing a selection runs through the same filter and is allowed: "123" with all three
        // characters replaced by "4" becomes "4".
        a.et_money.getText().replace(0, 3, "4");
        assertEquals("4", a.et_money.getText().toString());
    }

    @Test
    public void historyListsEachWithdrawal() {
        JSONObject u = user("13900014004", 0, true);
        // The entries are stored newest first, so position 1 must be the 8.00 withdrawal.
        u.getJSONArray("cash").add(new JSONObject().fluentPut("account", "a1").fluentPut("amount", "5.00").fluentPut("status", "审核中").fluentPut("created_at", "2024-05-02 10:00:00"));
        u.getJSONArray("cash").add(new JSONObject().fluentPut("account", "a1").fluentPut("amount", "8.00").fluentPut("status", "已到账").fluentPut("created_at", "2024-05-01 10:00:00"));
        WithdrawActivity w = loaded(start(WithdrawActivity.class));
        // The title bar's child at index 2 opens the history.
        w.getTitleBar().getChildAt(2).performClick();
        WithdrawListActivity a = start(WithdrawListActivity.class, next(w));
        waitFor(() -> a.adapter.getItemCount() == 2);
        // Without a measure and a layout pass the RecyclerView has no view holders to find.
        a.rv.measure(0, 0);
        a.rv.layout(0, 0, 1000, 2000);
        View row = a.rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("8.00", text(row, R.id.tv_money));
        assertEquals("账号：a1", text(row, R.id.tv_account));
        assertEquals("已到账", text(row, R.id.tv_status));
    }

    @Test
    public void unboundAccountLeadsToBindingIt() {
        JSONObject u = user("13900014005", 10, false);
        WithdrawActivity w = start(WithdrawActivity.class);
        // An unbound account gets a dialog rather than the form, and the dialog appears only after
        // the user data loads.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("请先绑定支付宝账号", ((TextView) d.findViewById(R.id.tv_message_message)).getText().toString());
        d.findViewById(R.id.tv_ui_confirm).performClick();
        BindAlipayActivity a = start(BindAlipayActivity.class, next(w));
        a.et_account.setText("pay@example.com");
        a.btn_bind.performClick();
        // An account without a real name is refused before any request is made.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        a.et_name.setText("李四");
        a.btn_bind.performClick();
        waitFor(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("pay@example.com", u.getJSONObject("alipay").getString("account"));
        // opened again, the form shows the bound account
        BindAlipayActivity again = start(BindAlipayActivity.class);
        // The reopened form fills its fields from the server, so the test waits for the saved
        // name.
        waitFor(() -> "李四".equals(again.et_name.getText().toString()));
    }

    @Test
    public void incomeReportShowsEachPeriod() throws Exception {
        // The second user's order is recorded first; its record is then linked to the main user
        // through "parent" below.
        JSONObject fan = user("13900014007", 0, false);
        api(server.addUser("13900014007"), server.appBase() + "v1/findOrder", "order_sn", "TB202405142");
        JSONObject u = user("13900014006", 12.5, false);
        fan.put("parent", u.getString("id"));
        api(login("13900014006"), server.appBase() + "v1/findOrder", "order_sn", "TB202405141");
        IncomReportActivity a = start(IncomReportActivity.class);
        // Both figures come from separate requests, so the test waits until both have arrived.
        waitFor(() -> "2.07".equals(a.totalPri.getText().toString()) && "1".equals(a.fkbs.getText().toString()));
        assertEquals("12.50", a.tvMoney.getText().toString());
        assertEquals("￥2.07", a.ygshouru.getText().toString());
        // The default period counts no team member, while the period behind rb_byyg counts the
        // linked user (1) with ￥6.98.
        assertEquals("0", a.teamNum.getText().toString());
        a.findViewById(R.id.rb_byyg).performClick();
        waitFor(() -> "1".equals(a.teamNum.getText().toString()));
        assertEquals("0", a.fkbs.getText().toString());
        assertEquals("￥6.98", a.teamPeople.getText().toString());
        a.tvWithdraw.performClick();
        assertEquals(WithdrawActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
