package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class TabTitleAdapter2 extends c_2<String> {
    final TabPagerFragment owner;

    TabTitleAdapter2(TabPagerFragment owner, int layoutId, List datas) {
        super(layoutId, datas);
        this.owner = owner;
    }

    @Override
    public void a(View view, String text, int i) {
        // Binds the tab title to item_text.
        a(view, R.id.item_text, text);
    }

    @Override
    public void b(View itemView, String text, int position) {
        // The base behaviour runs first, then the pager moves to the same position so the tab and
        // the page stay in step.
        super.b(itemView, text, position);
        owner.vp.setCurrentItem(position);
    }
}
