package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.StringUtils;

import com.hjq.base.e_2;

/**
 * On item click, saves that item's image, but only when its img_url is non-empty.
 */
class ImageDownloadClickListener implements e_2.a_2 {



    final TabFragment fragment;

    ImageDownloadClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(RecyclerView rv, View itemView, int position) {

        if (StringUtils.isNotEmpty(fragment.detailAdapter.d().get(position).getImg_url())){
            // A new thread per click keeps the download off the UI thread.
            new Thread(new SaveImageRunnable(this, position)).start();

        }

    }
}
