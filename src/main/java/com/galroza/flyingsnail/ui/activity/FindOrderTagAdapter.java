/*
 * Tab-flow adapter for FindOrderActivity's string tags. bindView writes each tag into item_text,
 * and a selection change recolours that text: #FFB874 when selected and #666666 when not. Clicks
 * are passed to the base adapter and then logged with their position and tag.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class FindOrderTagAdapter extends TabFlowAdapter<String> {
    FindOrderTagAdapter(FindOrderActivity activity, int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    public void onItemSelectState(View convertView, boolean isSelected) {
        // The base handling runs first, so the text colour set below is the last one written.
        super.onItemSelectState(convertView, isSelected);
        if (isSelected) {
            setTextColor(convertView, R.id.item_text, Color.parseColor("#FFB874"));
        } else {
            setTextColor(convertView, R.id.item_text, Color.parseColor("#666666"));
        }
    }

    @Override
    public void onItemClick(View tagView, String tag, int pos) {
        super.onItemClick(tagView, tag, pos);
        Log.i("logger", "onItemClick: " + pos + tag);
    }

    @Override
    public void bindView(View convertView, String item, int pos) {
        setText(convertView,R.id.item_text, item);
    }
}
