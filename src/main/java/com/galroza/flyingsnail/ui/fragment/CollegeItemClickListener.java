package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.galroza.flyingsnail.ui.activity.CollegeDetailActivity;

class CollegeItemClickListener implements com.hjq.base.e_2.c_2 {
    final CollegeFragment fragment;

    CollegeItemClickListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent(fragment.getHostActivity(), CollegeDetailActivity.class);
        // The cast assumes listAdapter holds only VideoBean items; any other item type throws
        // ClassCastException on tap.
        intent.putExtra("id",((BusinessCollegeBean.VideoBean)fragment.listAdapter.getItem(position)).getId());
        fragment.startActivity(intent);
    }
}
