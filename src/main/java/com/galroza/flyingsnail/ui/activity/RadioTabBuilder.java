/*
 * Builds one radio tab and one OrderListFragment, of type 3 and keyed by the entry's "id", for
 * each element of the JSON array. Tabs and fragments are added in the same loop, so tab i matches
 * page i. After the loop it sets the pager adapter. It creates and adds views, so it must run on
 * the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.fragment.OrderListFragment;

import app.http.DensityUtils;

class RadioTabBuilder implements Runnable {
    final GuideListCallback outer;
    final JSONArray array;

    RadioTabBuilder(GuideListCallback outer, JSONArray array) {
        this.outer = outer;
        this.array = array;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.array.size(); i++) {
            JSONObject obj = this.array.getJSONObject(i);
            RadioButton button = new RadioButton(this.outer.activity);
            button.setText(obj.getString("title"));
            button.setBackgroundResource(R.drawable.selector_myradiobutton2);
            Resources resources = this.outer.activity.getResources();
            // Looks up ids named rb1, rb2, … in the app package; getIdentifier returns 0 when no
            // id of that name exists.
            button.setId(resources.getIdentifier("rb" + (i + 1), "id", this.outer.activity.getPackageName()));
            button.setButtonDrawable(null);
            button.setWidth(DensityUtils.dp2px(this.outer.activity, 100.0f));
            button.setHeight(DensityUtils.dp2px(this.outer.activity, 27.0f));
            this.outer.activity.rg.addView(button);
            // Read after addView, when the RadioGroup has supplied its own params; before adding,
            // getLayoutParams could be null.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) button.getLayoutParams();
            params.leftMargin = DensityUtils.dp2px(this.outer.activity, 25.0f);
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);
            // Only the first tab starts checked.
            if (i == 0) {
                button.setChecked(true);
            }
            this.outer.activity.pagerAdapter.addFragment(OrderListFragment.newInstance(3, obj.getString("id")));
        }
        // Set once after every fragment is added; an empty array leaves the pager with an adapter
        // holding no pages.
        this.outer.activity.noScrollViewPager.setAdapter(this.outer.activity.pagerAdapter);
    }
}
