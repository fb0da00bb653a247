package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

/**
 * Shows or hides HomeFragment's tv_count badge based on read_count inside the result's data
 * object.
 */
class ReadCountUpdater implements Runnable {

    final ReadCountCallback owner;//Callback

    final JSONObject data;//json data

    ReadCountUpdater(ReadCountCallback o, JSONObject data) {
        owner = o;
        this.data = data;
    }

    @Override
    public void run() {
        // getInteger gives a boxed value, so a missing read_count fails on unboxing.
        int count = data.getJSONObject("data").getInteger("read_count");
        // A count of 5 shows the text 5 on a white oval, and 0 hides the badge and removes its
        // background.
        if (count != 0) {
            owner.outer.tv_count.setVisibility(View.VISIBLE);
            owner.outer.tv_count.setText(count + "");
            owner.outer.tv_count.setBackgroundResource(R.drawable.shape_oval_white);
        } else {
            owner.outer.tv_count.setVisibility(View.GONE);
            owner.outer.tv_count.setBackground(null);
        }
    }
}
