/*
 * Confirms an order for one item: it shows the item passed in the intent, requests pay data for
 * it, and submits the order once a delivery address is known. Addresses arrive as EventBus
 * messages, so the activity registers in initData and unregisters in onDestroy. Tapping the
 * address row opens AddressActivity with type 1. Only a "choose_address" message sets addressId,
 * and the pay button will not submit while addressId is null.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.AddressBean;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NaxinPayActivity extends MyActivity {


    private String naxinId;

    /**
     * Null until an address message arrives; submitOrder sends it as addr_id.
     */
    String addressId;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_old_price)
    TextView tv_old_price;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.rv)
    RecyclerView rv;

    private void submitOrder(){
        HashMap<String,Object> params=new HashMap<>();
        params.put("naxin_id",naxinId);
        params.put("addr_id",addressId);
        // NaxinReceiveCallback handles the reply to the order post.
        HttpUtils.post2(ApiUrls.appBuyNaxinGood,params,null,new NaxinReceiveCallback(this));

    }

    private void loadAddress(){
        // naxin_id is appended to the URL as a query string instead of going through a params map.
        HttpUtils.get(ApiUrls.appNaxinPayData+"?naxin_id="+naxinId,new NaxinPayCallback(this));
    }

    @Override
    protected void initData() {
        // Registration comes first, so address messages posted after it are delivered. onDestroy
        // undoes it; otherwise the bus would keep a reference to this activity and deliver events
        // to it.
        EventBus.getDefault().register(this);

        Intent intent=getIntent();
        naxinId= intent.getStringExtra("id");
        tv_price.setText(intent.getStringExtra("price"));
        // Both price views show the same price extra, the second with a currency sign.
        tv_old_price.setText("￥"+intent.getStringExtra("price"));
        Glide.with(this)
        .load(intent.getStringExtra("pic")).into(iv);
        tv_title.setText(intent.getStringExtra("title"));
        loadAddress();
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_naxin_pay;
    }

    @Override
    protected void initListener() {
        setOnClickListener(new int[]{R.id.ll_address,R.id.tv_pay});
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ll_address){
            Intent intent=new Intent(this,AddressActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }
        else if (v.getId()==R.id.tv_pay){
            // Without a chosen address the user gets a toast and no order is sent.
            if (addressId==null){
                toast("请选择收货地址");
                return;
            }
            submitOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    // Receives the address picked in AddressActivity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {


        // Messages with any other text are ignored. ThreadMode.MAIN delivers events on the main
        // thread, so the views can be updated directly.
        if (messageWrap.message.equals("choose_address")) {
             AddressBean addressBean = JSON.parseObject(messageWrap.getData(), new NaxinAddressTypeRef(this));

                addressId = addressBean.getId();
                tv_name.setText(addressBean.getName());
                tv_phone.setText(addressBean.getPhone());
                // The shown address joins addr and detail with no separator.
                tv_address.setText(addressBean.getAddr() + addressBean.getDetail());

        }
    }
}
