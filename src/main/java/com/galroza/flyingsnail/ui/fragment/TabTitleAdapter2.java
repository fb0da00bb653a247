/*
 * Tab strip adapter for MomentsFragment. It binds each title into item_text. After the base class
 * handles a click, it moves the fragment's pager vp to the same position, so tab order must match
 * page order.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class TabTitleAdapter2 extends TabFlowAdapter<String> {
    final MomentsFragment owner;

    TabTitleAdapter2(MomentsFragment owner, int layoutId, List datas) {
        super(layoutId, datas);
        this.owner = owner;
    }

    @Override
    public void bindView(View view, String text, int i) {
        setText(view, R.id.item_text, text);
    }

    @Override
    public void onItemClick(View itemView, String text, int position) {
        super.onItemClick(itemView, text, position);
        owner.vp.setCurrentItem(position);
    }
}
