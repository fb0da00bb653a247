/*
 * Keeps the banner position label in step with the detail screen's banner while it scrolls.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.viewpager.widget.ViewPager;

class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    final ShoppingDetailFillTask outer;

    PageIndicatorListener(ShoppingDetailFillTask outer) {
        this.outer = outer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll callback, not on selection. It shows the one-based position over
        // bannerList's size, e.g. position 0 of 3 shows "1/3".
        outer.outer.activity.tv_position.setText((position + 1) + "/" + outer.outer.activity.bannerList.size() + "");
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
