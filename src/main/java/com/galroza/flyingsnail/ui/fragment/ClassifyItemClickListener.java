/*
 * Opens WebViewActivity in guide mode when an item in OrderListFragment's classify list is tapped,
 * and passes the tapped item's id.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.galroza.flyingsnail.ui.activity.WebViewActivity;

class ClassifyItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final OrderListFragment fragment;

    ClassifyItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent(fragment.getAttachActivity(), WebViewActivity.class);
        intent.putExtra("type","guide");
        // Concatenating with an empty string makes the id a String extra whatever getId returns,
        // so the receiving screen must read it as a string.
        intent.putExtra("id",""+((ClassifyBean) fragment.classifyAdapter.getItem(position)).getId());
        fragment.startActivity(intent);
    }
}
