/*
 * Child-click listener for the iv_2 view in NaxinAdapter rows. Like the iv_1 listener, it ignores
 * the position and opens InviteMemberActivity through NaxinBannerRunnable's outer callback.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class NaxinIconInviteClickListener implements BaseAdapter.OnChildClickListener {
    final NaxinBannerRunnable parent;

    NaxinIconInviteClickListener(NaxinBannerRunnable naxinBannerRunnable) {
        this.parent = naxinBannerRunnable;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int i) {
        parent.outer.activity.startActivity(InviteMemberActivity.class);
    }
}
