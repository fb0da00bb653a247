/*
 * Supplies the fans screen's tab strip: each tab string goes into the item_text view of the tab
 * layout, and a tab click, after the base class handles it, moves the view pager to the same
 * index, so tabs and pages match by position.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class FansTabAdapter extends TabFlowAdapter<String> {
    final FansListActivity activity;

    FansTabAdapter(FansListActivity activity, int mTabLayoutId, List<String> mTabList) {
        super(mTabLayoutId, mTabList);
        this.activity = activity;
    }

    @Override
    public void bindView(View view, String s, int position) {
        setText(view, R.id.item_text, s);
    }

    @Override
    public void onItemClick(View view, String s, int position) {
        super.onItemClick(view, s, position);
        //设置内容的显示
        activity.vp.setCurrentItem(position);
    }
}
