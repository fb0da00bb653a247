/*
 * Child-click handler for TabFragment's detail list. When the tapped item's image URL is not
 * empty, it starts SaveImageRunnable with this listener and the position on a new background
 * thread. Items without a URL are ignored.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.StringUtils;

import com.hjq.base.BaseAdapter;

class ImageDownloadClickListener implements BaseAdapter.OnChildClickListener {



    final TabFragment fragment;

    ImageDownloadClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView rv, View itemView, int position) {

        if (StringUtils.isNotEmpty(fragment.detailAdapter.getData().get(position).getImg_url())){
            new Thread(new SaveImageRunnable(this, position)).start();

        }

    }
}
