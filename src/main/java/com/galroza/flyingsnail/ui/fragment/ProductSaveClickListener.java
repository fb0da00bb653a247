/*
 * Starts saving the pictures of the tapped platform row: when the row's pic list exists and is not
 * empty, it records the row as the fragment's selectedIndex and starts one SavePictureTask thread
 * per picture.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

/**
 * 图片列表单击监听器
 */
class ProductSaveClickListener implements BaseAdapter.OnChildClickListener {

    /**
     * 所属外部Fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属外部类
     */
    ProductSaveClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        if(fragment.platformAdapter.getData().get(position).getPic() != null) {
            if(fragment.platformAdapter.getData().get(position).getPic().size() > 0) {
                fragment.selectedIndex = position;
                for(int p = 0; p < fragment.platformAdapter.getData().get(position).getPic().size(); p++) {
                    // Each thread gets this listener, the row position and one picture index; a
                    // row with 3 pictures starts three threads with p = 0, 1 and 2, all running in
                    // parallel.
                    new Thread(new SavePictureTask(ProductSaveClickListener.this,position,p)).start();
                }
            }
        }
    }
}
