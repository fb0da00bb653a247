/*
 * Category click handler for QuestionActivity. It marks the tapped title as selected and replaces
 * contentAdapter's data with that question's list, so one position indexes both titleAdapter and
 * questions.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class QuestionItemClickListener implements BaseAdapter.OnItemClickListener {
    final QuestionActivity activity;

    QuestionItemClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        activity.titleAdapter.setSelectedPosition(position);
        activity.contentAdapter.setData(activity.questions.get(position).getList());
    }

}
