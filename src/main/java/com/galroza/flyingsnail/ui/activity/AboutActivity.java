/*
 * Shows the about screen from the activity_about layout; it loads no data and registers no click
 * listeners.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

public final class AboutActivity extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
