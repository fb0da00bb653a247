/*
 * Detail screen for a single VIP item, identified by the item_id intent extra. initData shows
 * price, struck-through old price, sold count and title from intent extras, and sends two POST
 * requests: one for the item detail and one for its detail pictures. Service, favorite and buy
 * clicks each require a stored login token. Favorite toggles between add and remove by the
 * collected flag. Buy forwards price, id, the first banner image, title, rule and size to order
 * confirmation.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.VipGoodsBean;
import com.galroza.flyingsnail.widget.BrowserView;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class VipGoodsDetialActivity extends MyActivity {

    /**
     * No code in this class assigns rule or size; whatever they hold when buy is tapped is
     * forwarded to the order screen.
     */
    String rule;
    String size;
    private String itemId;
    /**
     * Item detail data; on buy it is checked for null and for an empty banner list, so buy still
     * proceeds without a cover when it is unset.
     */
    VipGoodsBean goods;

    @BindView(R.id.banner_content)
    BGABanner banner_content;

    @BindView(R.id.label_guige)
    LabelFlowLayout label_guige;

    @BindView(R.id.label_size)
    LabelFlowLayout label_size;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.browerview)
    BrowserView browserView;


 @BindView(R.id.label_service)
    LabelFlowLayout label_service;

    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_share_count)
    TextView tv_share_count;
    @BindView(R.id.tv_sold)
    TextView tv_sold;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;


    @BindView(R.id.t_test_title)
    Toolbar mToolbar;

    /**
     * Customer-service contact values shown in the dialog; while either is empty, tapping service
     * calls requireLoginThenLoad instead of opening the dialog.
     */
    String servicePhone;
    String serviceWechat;

    /**
     * Returns without a request when no token is stored under "token", which is read with an
     * empty-string default. Otherwise it GETs the customer-service endpoint with
     * VipGoodsDetailCallback.
     */
    private void requireLoginThenLoad() {
        String token = SpUtils.getString2(this,"token","");

        if  ( "".equals(token) )  {
            return;
        }

        HttpUtils.get(ApiUrls.appCustomerService, new VipGoodsDetailCallback(this));
    }

    /**
     * Only read in this class: on a tv_mark click, true picks removeFavorite and false picks
     * addFavorite.
     */
    boolean collected;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_goods_detial;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        itemId = intent.getStringExtra("item_id");
        String price = intent.getStringExtra("price");
        String old_price = intent.getStringExtra("old_price");
        String sold = intent.getStringExtra("sold");
        String title = intent.getStringExtra("title");


        // Both requests are independent, carry only item_id, and are sent before the intent values
        // are displayed.
        loadGoodsDetail(itemId);

        loadGoodsRecord(itemId);

        // Extras are shown as received behind a yen sign, and a missing extra is concatenated as
        // the text null.
        tv_price.setText("￥"+price);
        tv_old_price.setText("￥"+old_price);

        // Strike-through is added to the paint's existing flags, so the other flags stay on this
        // paint.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tv_sold.setText(sold);

          tv_title.setText(title);

    }

    /**
     * Builds and shows the contact dialog from servicePhone and serviceWechat. Cancel dismisses
     * it, and the contact and copy rows delegate to their own listeners, which hold this activity.
     */
    final void showServiceDialog() {
        new BaseDialog.Builder<>(this)
                .setContentView(R.layout.dialog_service)
                .setText( R.id.tv_qq, "客服电话：" + servicePhone)
                .setText( R.id.tv_phone, "客服微信号：" + serviceWechat)
                .setOnClickListener( R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    dialog.dismiss();
                })
                .setOnClickListener( R.id.tv_contrat, new ContractClickListener(VipGoodsDetialActivity.this) )
                .setOnClickListener( R.id.tv_copy, new CopyTextClickListener(VipGoodsDetialActivity.this) )
                .show();

    }

    @Override
    protected void initListener() {


        ImmersionBar.setTitleBar(this, new View[]{mToolbar});

        // These three ids are the ones routed into onClick.
        setOnClickListener(new int[]{ R.id.tv_service,  R.id.tv_mark,  R.id.tv_buy});
    }

    @SingleClick
    @Override
    public void onClick(View v) {

        // Every click first checks for a stored token and opens login when none exists, so none of
        // the three actions runs while logged out.
        if ("".equals(SpUtils.getString2(this, "token", ""))) {
            startActivity(LoginActivity.class);
            return;
        }

        switch (v.getId()) {

            case R.id.tv_service:

                // Contact details are fetched first if not loaded yet
                if (StringUtils.isEmpty(servicePhone) || StringUtils.isEmpty(serviceWechat)) {
                    requireLoginThenLoad();
                } else {
                    showServiceDialog();
                }
                break;
            case R.id.tv_mark:

                if (collected) {
                    removeFavorite();
                } else {
                    addFavorite();
                }

                break;
            case R.id.tv_buy:

                Intent orderIntent = new Intent(VipGoodsDetialActivity.this, ConformOrderActivity.class);
                // Price is read back from the displayed text with the yen sign removed, so "￥19.9"
                // becomes "19.9".
                orderIntent.putExtra("price", (tv_price.getText()+"").replace("￥",""));
                orderIntent.putExtra("item_id", itemId );
                if  (goods!=null && goods.getBanner()!=null && goods.getBanner().size() >0 ) {
                    // Only the first banner image is sent as the cover, and only when goods exists
                    // and its banner list is non-empty.
                    orderIntent.putExtra("cover", (String) goods.getBanner().get(0) );
                }
                orderIntent.putExtra("title", tv_title.getText()+"");
                orderIntent.putExtra("rule", rule);
                orderIntent.putExtra("size", size);

                startActivity(orderIntent);

                break;
        }
    }




    /***************************************************************************************************************
     加载商品详情
     ***************************************************************************************************************/
    private void loadGoodsDetail(String itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        HttpUtils.post2(ApiUrls.appVipItemDetail, params, null, new VipGoodsDetailCallback2(this));
    }


    private void loadGoodsRecord(String itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        HttpUtils.post2(ApiUrls.appVipItemDetailPic, params, null, new VipGoodsCallback2(this));
    }


    /**
     * Add and remove send the same item_id and platform pair; they differ only in endpoint and
     * callback.
     */
    private void addFavorite() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("platform", "vip");

        HttpUtils.post2(ApiUrls.appCollectItem, params, null,new VipGoodsRefreshCallback(this));

    }

    private void removeFavorite() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("platform", "vip");

        HttpUtils.post2(ApiUrls.appRemoveCollectItem, params, null,new VipGoodsFavoriteCallback(this));

    }


}
