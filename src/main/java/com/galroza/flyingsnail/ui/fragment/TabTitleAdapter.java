package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class TabTitleAdapter extends c_2<ClassifyBean> {
    final ClassifyLoadTask task;

    TabTitleAdapter(ClassifyLoadTask task, int layout_id, List data) {
        super(layout_id, data);
        this.task = task;
    }

    @Override
    public void a(View view, ClassifyBean o, int pos) {
        // Binds each category name into item_text of the tab layout.
        a(view, R.id.item_text, o.getName());
    }

    @Override
    public void b(View view, ClassifyBean data, int position) {
        super.b(view, data, position);
        // Tabs and pager pages share list order, so a tab position maps directly to a page index.
        task.callback.outer.vp.setCurrentItem(position);
    }
}
