/*
 * Child-click handler that opens NaxinDetailActivity for a tapped item, reaching the activity
 * through runnable.outer.activity. It sends the item's naxin_id, title, pic, and price as
 * old_price, along with the activity-wide naxinCount and a sold label.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class NaxinItemClickListener implements BaseAdapter.OnChildClickListener {
    final NaxinBannerRunnable runnable;

    NaxinItemClickListener(NaxinBannerRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(runnable.outer.activity, NaxinDetailActivity.class);
        intent.putExtra("id", runnable.outer.activity.adapter.getItem(position).getNaxin_id());
        intent.putExtra("count", runnable.outer.activity.naxinCount);
        intent.putExtra("title", runnable.outer.activity.adapter.getItem(position).getTitle());
        intent.putExtra("pic", runnable.outer.activity.adapter.getItem(position).getPic());
        intent.putExtra("old_price", runnable.outer.activity.adapter.getItem(position).getPrice());
        // The volume is prefixed with 已抢, so the detail screen receives display text rather than a
        // number.
        intent.putExtra("sold", "已抢" + runnable.outer.activity.adapter.getItem(position).getVolume());
        runnable.outer.activity.startActivity(intent);
    }
}
