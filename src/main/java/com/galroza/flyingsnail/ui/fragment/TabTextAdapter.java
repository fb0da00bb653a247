/*
 * Tab-strip adapter that inflates the given layout per tab and writes each string into item_text;
 * its labels come from stringItems, which HomeDataRunnable2 fills with empty strings, and clicks
 * are handled entirely by the superclass.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class TabTextAdapter extends TabFlowAdapter<String>{

    final TabSetupRunnable outer;

    TabTextAdapter(TabSetupRunnable tabSetupRunnable, int i, List list) {
        super(i,list);
        this.outer = tabSetupRunnable;
    }

    @Override
    public void bindView(View view, String item, int position) {
        setText(view, R.id.item_text, item);
    }

    @Override
    public void onItemClick(View view, String item, int position) {
        super.onItemClick(view, item, position);
    }
}
