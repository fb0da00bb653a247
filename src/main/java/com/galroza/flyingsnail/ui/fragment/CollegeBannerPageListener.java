package com.galroza.flyingsnail.ui.fragment;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Taps on the college banner have no effect.
 */
class CollegeBannerPageListener implements BannerViewPager.a_2 {
    final CollegeFragment fragment;

    CollegeBannerPageListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {

    }
}
