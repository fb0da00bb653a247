/*
 * Item click listener for FansListFragment whose onItemClick is empty, so tapping a row does
 * nothing; it only keeps the fragment reference.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class EmptyItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final FansListFragment owner;

    EmptyItemClickListener(FansListFragment fansListFragment) {
        owner = fansListFragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
    }
}
