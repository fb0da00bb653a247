/*
 * Label adapter for SearchActivity's search history. It shows historyList in reverse order, and on
 * a tap it moves the tapped term to the end of historyList and opens SearchContentActivity with
 * that term and the activity's position.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class SearchHistoryAdapter extends LabelFlowAdapter<String> {
    final SearchActivity activity;

    SearchHistoryAdapter(SearchActivity activity,int layoutId,List list){
        super(layoutId,list);
        this.activity = activity;
        }

    // History is shown newest first, so positions are read from the end of the list
    @Override
    public void bindView(View view,String text,int position){
        // Example: with history [a, b, c], position 0 maps to index 2, so the first label shows c,
        // the most recent entry.
        setText(
            view,
            R.id.item_text,
            activity.historyList.get(
                activity.historyList.size()-1-position
                )
            );
        }

    @Override
    public void onItemClick(View view,String text,int position){
        super.onItemClick(view,text,position);

        // Uses the same reversed index as bindView, so the term picked is the one the tapped label
        // displays.
        String item=activity.historyList
            .get(activity.historyList.size()-1-position);

        // Removing before adding keeps each term only once and puts the reused term at the end,
        // which the reversed display shows first.
        if(activity.historyList.contains(item)){
            activity.historyList.remove(item);
            }

        activity.historyList.add(item);
        Intent intent=new Intent(activity, SearchContentActivity.class);
        intent.putExtra("key",item);
        intent.putExtra("position",activity.position);
        activity.startActivity(intent);
        }
}
