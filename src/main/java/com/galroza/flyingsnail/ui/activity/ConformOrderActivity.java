/*
 * Confirms the purchase of a single item. Intent extras supply the item id, rule, size, cover,
 * title and price. The user picks a quantity from 1 to 5 and a delivery address, then commits,
 * which posts the order with CreateOrderCallback. A chosen address arrives as an EventBus
 * "choose_address" message that sets addrId. queryPayStatus posts orderNo to the pay-record
 * endpoint, and OrderPayCallback handles the reply. EventBus registration happens in initData and
 * unregistration in onDestroy, so the two must stay paired.
 */
package com.galroza.flyingsnail.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.AddressBean;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.ui.dialog.InputDialog;

import app.http.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConformOrderActivity extends MyActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private BaseDialog countDialog;

    /**
     * Null until an address event arrives; commit is refused while it is null.
     */
    String addrId;

    /**
     * Order number that queryPayStatus sends as the "no" parameter.
     */
    String orderNo;
    String tradeNo;
    private String itemId;
    private String rule;
    private String size;
    private static final int REQUEST_CODE = 1;
    /**
     * Parsed from the "price" extra. Each total is unitPrice times the shown count, formatted with
     * two decimals, e.g. 12.5 × 3 shows ￥37.50.
     */
    private float unitPrice;


    @SuppressLint("HandlerLeak")
    Handler handler = new ConformOrderPayHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conform_order;
    }

    @Override
    protected void initData() {
        // Registered first so that any "choose_address" event posted while this screen lives
        // reaches onGetMessage.
        EventBus.getDefault().register(this);
        showDialog();
        loadDefaultAddress();
        Intent intent = getIntent();
        itemId = intent.getStringExtra("item_id");
        rule = intent.getStringExtra("rule");
        size = intent.getStringExtra("size");
        if (intent.getStringExtra("cover") != null) {
            Glide.with(this).load(intent.getStringExtra("cover")).into(iv_cover);
        }
        tv_title.setText(intent.getStringExtra("title"));
        tv_price.setText("￥" + intent.getStringExtra("price"));
        // Float.parseFloat throws if the "price" extra is missing or not numeric. The total starts
        // equal to one unit.
        unitPrice = Float.parseFloat(intent.getStringExtra("price"));
        tv_total.setText("￥" + intent.getStringExtra("price"));
        tv_size.setText(rule + "  " + size);
    }


    @Override
    protected void initListener() {
        setOnClickListener(R.id.ll_address, R.id.tv_des, R.id.tv_add, R.id.tv_count,R.id.tv_commit);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                // The activity is started without a result request; the selection comes back as a
                // "choose_address" event instead.
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_des:
                // Lower bound of 1. At count 1 the decrease is refused with a toast, and count and
                // total stay unchanged.
                if (Integer.parseInt(tv_count.getText() + "") == 1) {
                    toast("亲，不能再减少了");
                    return;
                }
                // The quantity lives only in tv_count's text and is re-parsed on every change,
                // e.g. count 3 at 10.0 becomes 2 with ￥20.00.
                tv_count.setText((Integer.parseInt(tv_count.getText() + "") - 1) + "");
                DecimalFormat df = new DecimalFormat("#.00");
                tv_total.setText("￥" + df.format(unitPrice * Integer.parseInt(tv_count.getText() + "")));
                break;
            case R.id.tv_add:
                // Upper bound of 5, the same limit that onCountConfirmed enforces for typed input.
                if (Integer.parseInt(tv_count.getText() + "") == 5) {
                    toast("亲，不能再增加了");
                    return;
                }
                String s = "#.00";
                DecimalFormat df1 = new DecimalFormat(s);
                tv_count.setText((Integer.parseInt(tv_count.getText() + "") + 1) + "");
                tv_total.setText("￥" + df1.format(unitPrice * Integer.parseInt(tv_count.getText() + "")));
                break;
            case R.id.tv_count:
                // Manual entry is prefilled with the current count; the dialog's listener is given
                // this activity.
                new InputDialog.Builder(this).setTitle("输入购买数量").setContent(tv_count.getText() + "")
                        .setListener(new ConformOrderDialogListener(this)).show();
                break;
            case R.id.tv_commit:
                if (addrId == null) {
                    toast("选择收货地址");
                    return;
                }
                createOrder();
                break;
        }
    }

    /**
     * The payment type is fixed to "alipay". Rule and size are sent only when the intent supplied
     * them. The request holds no quantity field.
     */
    private void createOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("type", "alipay");
        params.put("addr_id", addrId);
        if (rule != null) {
            params.put("rule", rule);
        }
        if (size != null) {
            params.put("size", size);
        }
        HttpUtils.post2(ApiUrls.appVipItemPay, params, null, new CreateOrderCallback(this));
    }

    /**
     * A typed value above 5 or below 1 is rejected with a toast and nothing changes.
     * Integer.parseInt throws on empty or non-numeric text.
     */
    public void onCountConfirmed(BaseDialog dialog, String text) {
        if (Integer.parseInt(text) > 5) {
            toast("最多购买五件哦");
            return;
        }
        if (Integer.parseInt(text) < 1) {
            toast("购买数量不能为0");
            return;
        }
        // Removes every "0" character when the text starts with zero, e.g. "05" becomes "5".
        // Values that pass the 1–5 check contain no other zeros.
        if (text.substring(0, 1).equals("0")) {
            tv_count.setText(text.replace("0", ""));
        } else {
            tv_count.setText(text);
        }
        DecimalFormat df = new DecimalFormat("#.00");
        tv_total.setText("￥" + df.format(unitPrice * Integer.parseInt(tv_count.getText() + "")));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadDefaultAddress() {
        HttpUtils.postEmpty(ApiUrls.appAddrList, new ConformOrderCallback(this));
    }

    /**
     * Runs on the main thread, so views are updated directly, and other messages are ignored. The
     * address line joins area and detail with no separator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        if (wrap.message.equals("choose_address")) {
            AddressBean data = JSON.parseObject(wrap.getData(), new ConformOrderAddressTypeRef(this));
            addrId = data.getId();
            tv_name.setText(data.getName());
            tv_phone.setText(data.getPhone());
            tv_address.setText(data.getAddr() + data.getDetail());
        }
    }
    
    /**
     * Package-visible so that helpers in this package can call it. On code 1000 the callback
     * toasts success and goes back to HomeActivity; otherwise it toasts sub_msg.
     */
    final void queryPayStatus() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("no", orderNo);
        HttpUtils.post2(ApiUrls.appEditPayRecord, params, null, new OrderPayCallback(this));
    }
}
