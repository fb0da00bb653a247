/*
 * Maps the two radio buttons of a RadioGroup to the first and second page of the NineActivity
 * pager.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.RadioGroup;

import com.galroza.flyingsnail.R;

class NineTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final NineActivity activity;

    NineTabCheckListener(NineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int radioButtonId) {
        // rb_tb selects page 0 and rb_pdd page 1. Any other checked id leaves the page unchanged.
        switch (radioButtonId){
            case R.id.rb_tb:
                activity.noScrollViewPager.setCurrentItem(0);
                break;
            case R.id.rb_pdd:
                activity.noScrollViewPager.setCurrentItem(1);
                break;
        }
    }
}
