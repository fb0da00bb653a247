/*
 * Handles a tap on a middle banner item by the type code of the model that BGABanner passes in.
 * Type 1 opens a valid link URL in BrowserActivity, type 2 opens the goods detail screen for the
 * item id, type 4 opens FreeActivity, and type 5 opens the login screen or NaxinActivity depending
 * on the stored token. Other codes are ignored.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import com.galroza.flyingsnail.ui.activity.FreeActivity;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.ui.activity.NaxinActivity;

import app.http.SpUtils;
import app.http.StringUtils;

class MiddleBannerClickListener implements BGABanner.Delegate<ImageView, HomeData.ResultBean.DataBean.MiddleBannersBean> {
    final HomeJingxuanFragment fragment;

    MiddleBannerClickListener(HomeJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeData.ResultBean.DataBean.MiddleBannersBean model, int position) {
        if (model.getType()==1){
            String url=model.getLink_url();
            // Unlike the top-banner listener, a valid link goes straight to the in-app browser
            // with no installed-app check; an invalid URL is dropped silently.
            if (StringUtils.isUrl(url)){
                BrowserActivity.start(fragment.getAttachActivity(),url);
            }
        }else if (model.getType()==2){
            Intent intent=new Intent(fragment.getAttachActivity(), HomeGoodsDetailActivity.class);
            intent.putExtra("item_id",model.getItem_id());
            intent.putExtra("type", 1);
            intent.putExtra("conpon_price", "");
            fragment.startActivity(intent);
        }else if (model.getType()==4){
            fragment.startActivity(FreeActivity.class);
        }else if (model.getType()==5){
            // A missing token reads as the empty default, so it also leads to the login screen.
            if (SpUtils.getString2(fragment.getAttachActivity(), "token", "").equals("")){
                fragment.startActivity(LoginActivity.class);
            }else {
                fragment.startActivity(NaxinActivity.class);
            }

        }
    }

}
