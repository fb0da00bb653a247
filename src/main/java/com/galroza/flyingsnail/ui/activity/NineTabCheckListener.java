package com.galroza.flyingsnail.ui.activity;

import android.widget.RadioGroup;

import com.galroza.flyingsnail.R;

class NineTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final NineActivity this$0;

    NineTabCheckListener(NineActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int radioButtonId) {
        // rb_tb shows page 0 and rb_pdd page 1; any other button id leaves the page unchanged.
        switch (radioButtonId){
            case R.id.rb_tb:
                this$0.noScrollViewPager.setCurrentItem(0);
                break;
            case R.id.rb_pdd:
                this$0.noScrollViewPager.setCurrentItem(1);
                break;
        }
    }
}
