/*
 * Tab-strip adapter for the category titles built by ClassifyLoadTask. Each title shows its
 * ClassifyBean name, and a tap moves the task's ViewPager to the same position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class TabTitleAdapter extends TabFlowAdapter<ClassifyBean> {
    final ClassifyLoadTask task;

    TabTitleAdapter(ClassifyLoadTask task, int layout_id, List data) {
        super(layout_id, data);
        this.task = task;
    }

    @Override
    public void bindView(View view, ClassifyBean o, int pos) {
        setText(view, R.id.item_text, o.getName());
    }

    @Override
    public void onItemClick(View view, ClassifyBean data, int position) {
        // The library's own click handling runs first; position maps directly to a pager page
        // because tabs and pages were built from the same list.
        super.onItemClick(view, data, position);
        task.callback.outer.vp.setCurrentItem(position);
    }
}
