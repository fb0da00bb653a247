/*
 * Holds the shopping detail activity for a RecyclerView child-click callback; onChildClick takes
 * no action for any position.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class ShoppingSelectListener implements BaseAdapter.OnChildClickListener {
    final ShoppingDetailActivity activity;

    ShoppingSelectListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
    }
}
