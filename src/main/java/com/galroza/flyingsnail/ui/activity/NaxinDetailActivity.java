/*
 * Shows one item's detail page, built from intent extras and a detail request, and routes its two
 * bottom buttons. initData fills in the title, the sales figure, the struck-through original price
 * and a one-picture banner. It then calls requestNaxin with the item id and the user's invite
 * count. The buy button shows buyDialog when its label asks for invites; otherwise it opens
 * NaxinPayActivity with the item's id, picture, title and original price. The service button shows
 * cached contact details, or, when either detail is empty, fetches them if a token is stored.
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
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.BrowserView;

import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NaxinDetailActivity extends MyActivity {

    private String naxinId;
    private String picUrl;
    private String oldPrice;
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.banner_content)
    BGABanner banner_content;
    @BindView(R.id.browerview)
    BrowserView browserView;

    @BindView(R.id.tv_count)
    TextView tv_sold;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_position)
    TextView tv_position;

    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Invite count read from the intent extra "count", defaulting to 0. It is sent with the detail
     * request and sets the shortfall shown in the invite dialog.
     */
    private int count;

    private TextView inviteMessage;

    /**
     * Assigned only by showInviteDialog. While it is null, the invite branch of onClick does
     * nothing.
     */
    com.hjq.base.BaseDialog buyDialog;


    /**
     * With no stored token this does nothing, so a tap on the service button has no effect.
     * Otherwise it requests appCustomerService.
     */
    private void checkLoginThenBuy(){
        String token2 = SpUtils.getString2(this, "token", "");
        if ("".equals(token2))return;
        HttpUtils.postEmpty(ApiUrls.appCustomerService,new NaxinServiceInfoCallback(this));

    }

    /**
     * Service WeChat id and phone, package-private so same-package classes can fill them. onClick
     * shows the service dialog only once both are non-empty.
     */
    String  serviceWechat;
    String servicePhone;

    final void showInviteDialog() {
        // The dialog is built here but not shown; onClick shows it when the buy button's label
        // asks for invites.
        buyDialog = new com.hjq.base.BaseDialog(this);
        buyDialog.setContentView(R.layout.dialog_buy);
        // The message set below counts down from 2: with count 1 it asks for 1 more friend, and
        // with count 0 it asks for 2.
        inviteMessage = buyDialog.findViewById(R.id.tv_msg);
        TextView tv_invite = buyDialog.findViewById(R.id.tv_invite);
        // Two successful invites are needed; show how many are still missing
        inviteMessage.setText(" 再成功邀请" + (2 - count) + "名好友");
        ImageView iv_cancel = buyDialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new DismissClickListener(this));

        tv_invite.setOnClickListener(new InviteMemberClickListener(this));
    }



    private void requestNaxin() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("naxin_id", naxinId);
        params.put("count", count);
        HttpUtils.getWithQuery(ApiUrls.appNaxinGoodDetail, params, null, new NaxinDetailCallback(this));

    }

    final void showServiceDialog() {
        // tv_qq receives the phone text and tv_phone the WeChat text. Cancel only dismisses the
        // dialog, while the contact and copy buttons go to their own listeners.
        new com.hjq.base.BaseDialog.Builder<>(this)
                .setContentView(R.layout.dialog_service)
                .setText(R.id.tv_qq, "客服电话：" + servicePhone)
                .setText(R.id.tv_phone, "客服微信号：" + serviceWechat)
                .setOnClickListener(R.id.tv_cancel, (com.hjq.base.BaseDialog.OnClickListener<TextView>) (dialog, view) ->dialog.dismiss())
                .setOnClickListener(R.id.tv_contrat,new NaxinContractClickListener(this))
                .setOnClickListener(R.id.tv_copy,new NaxinShareCopyListener(this))
                .show();
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        naxinId = intent.getStringExtra("id");
        // A missing count extra reads as 0, which makes the invite dialog ask for 2 friends.
        count = intent.getIntExtra("count", 0);
        oldPrice = intent.getStringExtra("old_price");
        // If the old_price extra is missing, Java string concatenation shows it as the text null.
        tv_old_price.setText("原价:￥" + oldPrice);
        // Strike-through is added to the paint's existing flags, so the other flags stay on this
        // text.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_sold.setText(intent.getStringExtra("sold"));
        tv_title.setText(intent.getStringExtra("title"));
        picUrl = intent.getStringExtra("pic");

        List<String> list = new ArrayList<>();
        // The banner shows only the picture from the pic extra, and the same list is handed to the
        // click and page-change listeners.
        list.add(picUrl);

        requestNaxin();

        banner_content.setData(list, 
        java.util.Arrays.asList(new String[]{"", "", ""}));

        banner_content.setAdapter(new NaxinBannerImageLoader(this));

        banner_content.setDelegate(new NaxinBannerClickListener(this,list));
        banner_content.setOnPageChangeListener(new NaxinPageChangeListener(this,list));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_naxin_detail;
    }

    @Override
    protected void initListener() {
        // ImmersionBar pads the toolbar by the status bar height so the toolbar is not drawn
        // underneath it.
        ImmersionBar.setTitleBar(this, mToolbar);
        setOnClickListener(new int[]{R.id.tv_home, R.id.tv_buy});

    }


    @Override
    @SingleClick
    public void onClick(View v) {

        if (v.getId() == R.id.tv_buy) {
            // Appending "" turns the CharSequence label into a String, so equals compares the text
            // itself.
            if ((tv_buy.getText() + "").equals("立即邀请")) {
                if (buyDialog != null) {
                    buyDialog.show();
                }

            } else {
                // The price extra carries oldPrice, the original price taken from this screen's
                // intent.
                Intent intent = new Intent(this, NaxinPayActivity.class);
                intent.putExtra("id", naxinId);
                intent.putExtra("pic", picUrl);
                intent.putExtra("title", tv_title.getText() + "");
                intent.putExtra("price", oldPrice);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.tv_home) {

            // Service contacts already known: show them, otherwise fetch them first
            if (!StringUtils.isEmpty(servicePhone)&& !StringUtils.isEmpty(serviceWechat)){
                showServiceDialog();
            }
            else {
                checkLoginThenBuy();
            }
        }
    }



}
