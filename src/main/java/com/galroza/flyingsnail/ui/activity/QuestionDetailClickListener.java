/*
 * Opens QuestionDetailActivity for a tapped row of QuestionActivity's contentAdapter, passing
 * son_q as the title and son_a as the content. Positions index contentAdapter, whose data
 * QuestionItemClickListener replaces when a category is chosen.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class QuestionDetailClickListener implements BaseAdapter.OnItemClickListener {
    final QuestionActivity activity;

    QuestionDetailClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(activity, QuestionDetailActivity.class);
        intent.putExtra("title", activity.contentAdapter.getItem(position).getSon_q());
        intent.putExtra("content",activity.contentAdapter.getItem(position).getSon_a());
        activity.startActivity(intent);
    }
}
