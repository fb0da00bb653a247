package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class EmptyItemClickListener implements com.hjq.base.e_2.c_2 {
    final FansListFragment owner;

    EmptyItemClickListener(FansListFragment fansListFragment) {
        owner = fansListFragment;
    }

    /**
     * Taps on fan rows are ignored.
     */
    @Override
    public void a(RecyclerView recyclerView, View view, int position) {
    }
}
