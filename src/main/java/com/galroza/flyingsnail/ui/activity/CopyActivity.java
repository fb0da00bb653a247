/*
 * Minimal screen that only inflates activity_copy; its data and listener setup hooks do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

public final class CopyActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copy;
    }

    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void initListener() {

    }
}
