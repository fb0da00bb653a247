/*
 * Opens ShopActivity for a tapped category, passing its cid and name as extras. The
 * CategoryAdapter is supplied at construction, so lookups go through that adapter and not through
 * one on the fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;

import com.galroza.flyingsnail.ui.activity.ShopActivity;

class ShopClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final HomeOtherFragment owner;
    final CategoryAdapter adapter;

    ShopClickListener(HomeOtherFragment homeOtherFragment, CategoryAdapter categoryAdapter) {
        owner = homeOtherFragment;
        adapter = categoryAdapter;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(owner.getContext(), ShopActivity.class);
        intent.putExtra("cid", adapter.getItem(position).getCid());
        intent.putExtra("title", adapter.getItem(position).getName());
        owner.startActivity(intent);
    }
}
