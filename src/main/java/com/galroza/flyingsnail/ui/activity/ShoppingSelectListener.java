package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;

class ShoppingSelectListener implements e_2.a_2 {
    final ShoppingDetailActivity activity;

    ShoppingSelectListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
    }
}
