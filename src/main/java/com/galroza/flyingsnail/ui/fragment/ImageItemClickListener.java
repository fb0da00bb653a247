/*
 * On a child click in the TabFragment detail list, opens ImageActivity's single-image view with
 * the img_url of the item at that position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.DatabaseBean;
import com.galroza.flyingsnail.ui.activity.ImageActivity;

class ImageItemClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {
    final TabFragment owner;

    ImageItemClickListener(TabFragment tabFragment) {
        owner = tabFragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        ImageActivity.startSingleImage(owner.getAttachActivity(), ((DatabaseBean) owner.detailAdapter.getItem(position)).getImg_url());
    }
}
