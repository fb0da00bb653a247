/*
 * Withdrawal request screen. On start it loads the linked Alipay account and attaches a watcher
 * and decimal filter to the amount field. The all button fills in maxAmount and computes the fee.
 * The withdraw button checks the entry against balance and maxAmount before showing a bottom
 * confirmation dialog. balance, maxAmount, alipayAccount and realName are set nowhere in this
 * class. They are package fields left to the callbacks and the watcher, each of which receives
 * this activity. A bind_alipay EventBus message reloads the account.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.DecimalInputFilter;
import app.http.HttpUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请提现
 */
public class WithdrawActivity extends MyActivity {

    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_alipay)
    TextView et_alipay;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Holds the amount text that submitWithdraw sends. It starts as a single space.
     */
    StringBuilder amountBuilder = new StringBuilder(" ");
    /**
     * Set to true when the all button fills the field; this class never clears it.
     */
    boolean allClicked;
    float balance; //账户余额
    String maxAmount; //自付手续费后的最大提现金额
    String fee;  //手续费
    String alipayAccount;
    String realName;
    /**
     * Built at field initialisation with this activity. It is attached to et_money at the end of
     * initData.
     */
    private TextWatcher amountWatcher = new MoneyTextWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    final void submitWithdraw() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("account", alipayAccount);
        paramMap.put("real_name", realName);
        // The amount sent is amountBuilder, not et_money's text. Within this class, only the all
        // button writes amountBuilder.
        paramMap.put("amount", amountBuilder);
        HttpUtils.post2(ApiUrls.appApplyCash, paramMap, null, new WithdrawSubmitCallback(this));
    }

    final void loadBalance() {
        // Asks the server for the fee on the current field text, appended to the query as-is. An
        // empty field sends amount= with no value.
        HttpUtils.get(ApiUrls.appCalcCashFee + "?amount=" + et_money.getText(), new WithdrawFeeCallback(this));
    }

    private void loadAlipayAccount() {
        // The request has no body, and WithdrawAccountCallback handles the reply. This is also
        // called again when a bind_alipay message arrives.
        HttpUtils.postEmpty(ApiUrls.appCashData, new WithdrawAccountCallback(this));
    }

    com.hjq.base.BaseDialog noticeDialog;
    private TextView tvDialogAmount, tvDialogFee, tvDialogMsg, tvDialogLabel;

    /**
     * Builds the confirmation dialog once, full width and docked at the bottom. It keeps four of
     * its text views so onClick can refill them before each show.
     */
    private void initNoticeDialog() {
        noticeDialog = new com.hjq.base.BaseDialog(this);
        noticeDialog.setContentView(R.layout.layout_withdraw_notice);
        noticeDialog.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        noticeDialog.setGravity(Gravity.BOTTOM);
        tvDialogAmount = noticeDialog.findViewById(R.id.tv_amount);
        tvDialogFee = noticeDialog.findViewById(R.id.tv_fee);
        tvDialogMsg = noticeDialog.findViewById(R.id.tv_msg);
        tvDialogLabel = noticeDialog.findViewById(R.id.tv);
        TextView tv_withdraw = noticeDialog.findViewById(R.id.btn_withdraw);
        tv_withdraw.setOnClickListener(new WithdrawDismissListener(this));
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onGetMessage only receives while this
        // activity exists.
        EventBus.getDefault().register(this);
        initNoticeDialog();
        // setFilters replaces any filters the field got from its layout with this decimal filter
        // alone.
        InputFilter[] filters = {new DecimalInputFilter()};
        et_money.setFilters(filters);
        loadAlipayAccount();
        et_money.addTextChangedListener(amountWatcher);
    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.tv_all, R.id.btn_withdraw);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_withdraw) {
            if (!("" + et_money.getText()).isEmpty()) {
                // Compared as floats. For example, with a balance of 50, entering 60 shows the
                // insufficient-balance toast and no dialog.
                if (Float.valueOf(et_money.getText() + "") > Float.valueOf(balance)) {
                    toast("提现余额不足");
                } else {
                    if (noticeDialog != null) {
                        // An entry above maxAmount shows maxAmount as the amount received, in red,
                        // with the notice line visible. For example, balance 100, maxAmount 99.4
                        // and an entry of 100 show 99.4元 received and a 0.6元 fee.
                        if (Float.valueOf(et_money.getText() + "") > Float.valueOf(maxAmount)) {
                            tvDialogMsg.setVisibility(View.VISIBLE);
                            tvDialogAmount.setText(maxAmount + "元");
                            tvDialogLabel.setText("到账金额");
                            tvDialogAmount.setTextColor(Color.parseColor("#ED4C3F"));
                            // Both sides are BigDecimal built from text, so the subtraction has no
                            // float rounding. balance becomes text first, so 100.0f gives "100.0".
                            tvDialogFee.setText(new BigDecimal(balance + "").subtract(new BigDecimal(maxAmount)).toString() + "元");
                        } else {
                            // Otherwise the entered amount is shown as-is, with the fee field's
                            // current value and the notice line hidden.
                            tvDialogLabel.setText("提现金额");
                            tvDialogAmount.setTextColor(Color.parseColor("#333333"));
                            tvDialogMsg.setVisibility(View.GONE);
                            tvDialogAmount.setText(et_money.getText() + "元");
                            tvDialogFee.setText(fee + "元");
                        }
                        noticeDialog.show();
                    }
                }
            } else {
                toast("请输入提现金额");
            }
        }
        // This is a separate if rather than an else-if. The ids differ, so at most one branch runs
        // per click.
        if (id==R.id.tv_all) {
            // Does nothing while balance is zero or less, which includes before it is set, because
            // a float field starts at 0.
            if (balance > 0.0f) {
                allClicked = true;
                et_money.setText(maxAmount);
                // replace keeps the last character. If amountBuilder still holds only its initial
                // space, a balance of 100.0f gives "100.0" followed by that space.
                amountBuilder = amountBuilder.replace(0,amountBuilder.length()-1,balance+"");
                // This is the same balance minus maxAmount figure that the dialog shows when the
                // entry exceeds maxAmount.
                fee = new BigDecimal(balance + "").subtract(new BigDecimal(maxAmount)).toString();
                tv_fee.setText(",提现手续费￥" + fee);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // Only bind_alipay reloads the account; every other message is ignored.
        if (wrap.message.equals("bind_alipay"))
            loadAlipayAccount();

    }

    @Override
    public void onRightClick(View v) {
        // The title bar's right action opens the withdrawal history list.
        startActivity(WithdrawListActivity.class);
    }
}
