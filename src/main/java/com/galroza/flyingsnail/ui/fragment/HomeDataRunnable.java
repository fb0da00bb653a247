/*
 * Fills the home screen on the UI thread. It parses the banner array into the banner pager and the
 * ms array into the flash-sale adapter. Then it either hides the flash-sale block or starts a
 * countdown for it.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class HomeDataRunnable implements Runnable {

    final HomeDataCallback owner;

    final JSONObject data;

    HomeDataRunnable(HomeDataCallback owner, JSONObject data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {

        List banners = JSON.parseObject(data.getString("banner"),
                new BannerTypeReference(this));

        owner.owner.bannerViewPager.refreshData(banners);
        List miaosha = JSON.parseObject(data.getString("ms"),
                new MiaoshaTypeReference2(this));

        owner.owner.miaoshaAdapter.setData(miaosha);
        int miaosha_size = owner.owner.miaoshaAdapter.getItemCount();
        // An empty flash-sale list hides its whole layout and starts no timer.
        if (miaosha_size == 0) {
            owner.owner.miaoshaLayout.setVisibility(View.GONE);
        } else {
            // ms_countdown is read as seconds; multiplying by 1000 gives millis, so 90 becomes
            // 90,000 ms. The timer ticks once per second.
            owner.owner.countDownTimer = new CountdownTimer(this, data.getInteger("ms_countdown") * 1000, 1000);
            owner.owner.countDownTimer.start();
        }
    }
}
