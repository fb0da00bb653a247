/*
 * Runs after HomeDataRunnable2 has set the pager adapter and filled stringItems, linking the tab
 * strip to the ViewPager with fixed selected and unselected colors and installing a TabTextAdapter
 * over stringItems, which the fragment also keeps in tabAdapter.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

class TabSetupRunnable implements Runnable {

    final HomeDataRunnable2 outer;

    TabSetupRunnable(HomeDataRunnable2 home) {
        this.outer = home;
    }

    @Override
    public void run() {
        HomeJingxuanFragment fragment = outer.outer.outer;
        fragment.tabFlowLayout.setViewPager(fragment.viewPager)
                .setSelectedColor(Color.parseColor("#FFB873"))
                .setUnSelectedColor(Color.parseColor("#ffdcdcdc"));
        TabFlowLayout tabFlowLayout = fragment.tabFlowLayout;
        TabTextAdapter fbAdapter = new TabTextAdapter(this,R.layout.item_msg, fragment.stringItems);
        fragment.tabAdapter = fbAdapter;
        tabFlowLayout.setAdapter(fbAdapter);
    }
}
