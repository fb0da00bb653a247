/*
 * Shows an order confirmation screen built from an order snapshot read from order.txt in the app's
 * file directory, then starts payment. initData reads the snapshot to fill the address fields, the
 * item list and the total, and registers with EventBus so that a later "choose_address" message
 * can replace the address. Tapping pay is refused until addressId is set, either from the snapshot
 * or from such a message. payOrder then posts the item code, the pay type and the address id, and
 * AlipayPayCallback handles the reply.
 */
package com.galroza.flyingsnail.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.AddressBean;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.FileUtil;
import app.http.HttpUtils;
import app.adapter.ConfirmOrderAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketBuyActivity extends MyActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    private ConfirmOrderAdapter orderGoodsAdapter;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_total)
    TextView tv_total;
    private String addressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_buy;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy so the bus drops its reference when the activity
        // goes away; EventBus throws if the same instance registers twice.
        EventBus.getDefault().register(this);

        String orderPath = FileUtil.getDirPath(this) + "order.txt";
        orderInfo = JSON.parseObject(FileUtil.readFile(orderPath, "utf_8"));
        // Any exception while reading the address is swallowed, as is a missing "addr" object: the
        // fields keep their layout text and addressId stays null, so pay stays blocked until an
        // address is chosen.
        try {
            JSONObject addrObject=orderInfo.getJSONObject("addr");
            if (addrObject!=null){
                tv_name.setText(addrObject.getString("name"));
                tv_phone.setText(addrObject.getString("phone"));
                tv_address.setText(addrObject.getString("addr"));
                addressId=addrObject.getString("addr_id");
            }
        }catch (Exception e){}
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);

        orderGoodsAdapter = new ConfirmOrderAdapter(this);
        rv.setAdapter(orderGoodsAdapter);
        // The "items" value is read back as a string and parsed into the adapter's list type
        // through ConfirmOrderListType.
        orderGoodsAdapter.setData(JSON.parseObject(orderInfo.getString("items"), new ConfirmOrderListType(this)));

        // total_amount is shown unchanged after the currency sign U+FFE5, so "99.00" is displayed
        // as "￥99.00".
        tv_total.setText("\uFFE5" + orderInfo.getString("total_amount"));

    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.ll_address, R.id.tv_pay);
    }

    String selectedPayType;
    JSONArray orderIds;
    private JSONObject orderInfo;

    @SingleClick
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.tv_pay:
                // addressId is the only gate: a toast asks the user to pick a delivery address,
                // and no request is sent.
                if (addressId==null){
                    toast("请选择收货地址");
                    return;
                }
                payOrder();
                break;
            case R.id.ll_address:
                // startActivity does not return a result here; this activity only learns of a new
                // address from a "choose_address" message in onGetMessage.
                i=new Intent(this, AddressActivity.class);
                i.putExtra("type",1);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // This handler is delivered on the main thread, so the views are set directly, and other
        // message types are ignored. The displayed address joins addr and detail with no
        // separator.
        if (wrap.message.equals("choose_address")) {
            String data = wrap.getData();
            AddressBean address = JSON.parseObject(data, new AddressTypeRef(this));
            addressId=address.getId();
            tv_name.setText(address.getName());
            tv_phone.setText(address.getPhone());
            tv_address.setText(address.getAddr()+address.getDetail());
        }
    }

    private static final int REQUEST_CODE=1;

    final void submitOrder() {
        HashMap<String, Object> params = new HashMap<>();
        // order_ids is sent only when orderIds is non-null; otherwise the PUT goes out with an
        // empty parameter map.
        if (orderIds!=null){
            Log.i("---logger","editPayOrder: "+JSON.toJSONString(orderIds));
            params.put("order_ids",orderIds);
        }
        HttpUtils.put2(ApiUrls.marketEditPayOrder, params,
                null,
                new MarketBuyFinishCallback(this));
    }

    private void payOrder(){
        HashMap<String, Object> params=new HashMap<>();
        params.put("item_code",orderInfo.getString("item_code"));
        // The pay type sent is fixed to "alipay".
        params.put("type","alipay");
        params.put("addr_id",addressId);
        HttpUtils.post2(ApiUrls.marketPayOrder,params,
                null,
                new AlipayPayCallback(this));
    }

    /**
     * SuppressLint silences the lint warning about a Handler that holds its outer activity;
     * PayResultHandler is given this activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

}
