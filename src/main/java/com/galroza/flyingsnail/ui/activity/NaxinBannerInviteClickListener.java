/*
 * Child-click listener for the iv_1 view in NaxinAdapter rows, set by NaxinBannerRunnable. A click
 * at any position opens InviteMemberActivity, with the activity reached through the runnable's
 * outer callback.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class NaxinBannerInviteClickListener implements BaseAdapter.OnChildClickListener {
    final NaxinBannerRunnable parent;

    NaxinBannerInviteClickListener(NaxinBannerRunnable naxinBannerRunnable) {
        this.parent = naxinBannerRunnable;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        parent.outer.activity.startActivity(InviteMemberActivity.class);
    }
}
