/*
 * Receives page taps on CollegeFragment's banner pager; onPageClick has an empty body, so a tap on
 * any page does nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.zhpan.bannerview.BannerViewPager;

class CollegeBannerPageListener implements BannerViewPager.OnPageClickListener {
    final CollegeFragment fragment;

    CollegeBannerPageListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(int position) {

    }
}
