/*
 * Opens CollegeDetailActivity when an entry in CollegeFragment's content list is tapped.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.galroza.flyingsnail.ui.activity.CollegeDetailActivity;

class CollegeContentItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final CollegeFragment fragment;

    CollegeContentItemClickListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent(fragment.getAttachActivity(), CollegeDetailActivity.class);
        // The item at the tapped position is cast to ContentBean, so collegeAdapter must hold only
        // that type; its id is the only extra the detail screen receives.
        intent.putExtra("id",((BusinessCollegeBean.ContentBean)fragment.collegeAdapter.getItem(position)).getId());
        fragment.startActivity(intent);
    }
}
