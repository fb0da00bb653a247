package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

/**
 * Tab labels for the flow layout. Each tab shows its string in item_text of the layout given to
 * the constructor.
 */
class TabTextAdapter extends c_2<String>{

    final TabSetupRunnable outer;

    TabTextAdapter(TabSetupRunnable tabSetupRunnable, int i, List list) {
        super(i,list);
        this.outer = tabSetupRunnable;
    }

    @Override
    public void a(View view, String item, int position) {
        a(view, R.id.item_text, item);
    }

    @Override
    public void b(View view, String item, int position) {
        super.b(view, item, position);
    }
}
