/*
 * On a child click in FeedbackActivity's list, marks the tapped position as selected in the
 * adapter and stores that same position in the activity's classifyIndex, so the two stay in step.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class FeedbackItemClickListener implements BaseAdapter.OnChildClickListener {
    final FeedbackActivity activity;

    FeedbackItemClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        activity.adapter.setSelectedPosition(position);
        activity.classifyIndex = position;
    }
}
