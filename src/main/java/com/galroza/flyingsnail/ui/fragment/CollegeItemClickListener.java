/*
 * Opens CollegeDetailActivity when an entry in CollegeFragment's video list is tapped, reading
 * from listAdapter rather than collegeAdapter.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.galroza.flyingsnail.ui.activity.CollegeDetailActivity;

class CollegeItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final CollegeFragment fragment;

    CollegeItemClickListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent(fragment.getAttachActivity(), CollegeDetailActivity.class);
        // The cast to VideoBean requires listAdapter to hold only video items; the same "id" key
        // is used as for content entries, so the detail screen gets one extra for both kinds.
        intent.putExtra("id",((BusinessCollegeBean.VideoBean)fragment.listAdapter.getItem(position)).getId());
        fragment.startActivity(intent);
    }
}
