/*
 * Keeps the VIP goods detail activity's tv_position label in step with the banner pager, writing a
 * one-based "current/total" text from the goods' banner list.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.viewpager.widget.ViewPager;

class VipGoodsPageChangeListener implements ViewPager.OnPageChangeListener {
    final VipGoodsDetailBinder parent;

    VipGoodsPageChangeListener(VipGoodsDetailBinder parent){
        this.parent = parent;
        }

    @Override
    public void onPageScrollStateChanged(int state){

        }

    @Override
    public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){
        // Example: while scrolling on the second of four banners, position is 1 and the label
        // reads 2/4.
        parent.owner.activity.tv_position.setText((position+1)+"/"+parent.owner.activity.goods.getBanner().size());
        }

    @Override
    public void onPageSelected(int position){

        }
}
