/*
 * Keeps NaxinDetailActivity's tv_position label in step with the banner pager, writing a one-based
 * "current/total" text from the list given to the constructor.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class NaxinPageChangeListener implements ViewPager.OnPageChangeListener {
    final NaxinDetailActivity activity;
    final List list;

    NaxinPageChangeListener(NaxinDetailActivity activity,List list){
        this.activity = activity;
        this.list = list;
        }

    @Override
    public void onPageScrollStateChanged(int state){

        }

    @Override
    public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){
        // Updated on every scroll callback. Example: while dragging on the first page of a
        // three-image list, position is 0 and the label reads 1/3.
        activity.tv_position.setText((position+1)+"/"+list.size());
        }

    @Override
    public void onPageSelected(int position){

        }
}
