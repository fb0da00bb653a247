/*
 * Invite poster screen. initView builds a card-style banner, then shows a loading dialog and
 * requests the share poster data. onClick copies the invite code, saves the posters on a
 * background thread, or opens a share dialog for the poster on the current page. Of the two lists,
 * the URLs are used for saving and the URIs for sharing.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.dialog.ShareDialog;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.indicator.IndicatorView;

import com.hjq.toast.ToastUtils;

import app.http.ClipboardUtils;
import app.http.DensityUtils;
import app.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteMemberActivity extends MyActivity {

    @BindView(R.id.banner_view)
    BannerViewPager<String, BaseViewHolder<String>> bannerViewPager;

    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;

    @BindView(R.id.tv_code)
    TextView tv_code;


    /**
     * Save does nothing while this list is empty.
     */
    List<String> imageUrls = new ArrayList<>();

    /**
     * Share indexes this list with the banner's current page, so it must hold an entry for every
     * page.
     */
    List<Uri> imageUris = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_member;
    }


    private void loadInviteData() {
        showDialog();
        HttpUtils.postEmpty(ApiUrls.appSharePoster, new InviteMemberCallback(this));
    }

    @Override
    protected void initView() {

        bannerViewPager.setIndicatorView(indicatorView)
                .setIndicatorSliderColor(Color.parseColor("#9A9A9A"), Color.parseColor("#FFB874"))
                .setIndicatorSliderWidth(10, 20)
                .setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(5.0F))
                .setPageMargin(DensityUtils.dp2px(this, 25.0F))
                .setRevealWidth(DensityUtils.dp2px(this, 40.0F))
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(new InviteBannerAdapter(this))
                .create();
        loadInviteData();

    }

    @Override
    protected void initData() {
        getStatusBarConfig().statusBarDarkFont(false).init();
        setOnClickListener(new int[]{R.id.tv_share, R.id.tv_save, R.id.tv_copy});
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                // The label prefix and its space are cut so only the code reaches the clipboard;
                // for example, "邀请码 AB12" copies as "AB12".
                ClipboardUtils.getInstance().copyText("text", (tv_code.getText()+"").replace("邀请码 ",""));
                ToastUtils.show(R.string.share_platform_copy_hint);
                break;
            case R.id.tv_save:
                if (imageUrls.size() > 0){
                    // Saving runs on a new thread so it does not hold up the click handler.
                    new Thread(new SavePosterTask(this)).start();
                }
                break;
            case R.id.tv_share:
                if (imageUris.size() > 0) {
                    new ShareDialog.Builder(InviteMemberActivity.this).setImage(imageUris.get(bannerViewPager.getCurrentItem())).show();
                }
                break;
        }
    }

}
