package com.galroza.flyingsnail.ui.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the banner page counter of the goods detail, e.g. "1/3" on the first of three images.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeGoodsDetailActivity activity;

    BannerPageChangeListener(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.tv_position.setText((position + 1) + "/" + activity.bannerList.size());
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
