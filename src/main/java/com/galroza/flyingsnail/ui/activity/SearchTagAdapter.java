/*
 * Tag-flow adapter for SearchActivity's string tags. Each tag's text is bound into item_text. A
 * click records the tag's index in activity.position after the library's own handling. The
 * selection state switches the text color between #FFB874 and #666666.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class SearchTagAdapter extends TabFlowAdapter<String> {
    final SearchActivity activity;

    SearchTagAdapter(SearchActivity searchActivity, int i, List list) {
        super(i, list);
        this.activity = searchActivity;
    }

    @Override
    public void onItemClick(View view, String str, int i) {
        super.onItemClick(view, str, i);
        // position is set after super, so it always holds the index of the most recently clicked
        // tag.
        activity.position = i;
    }

    @Override
    public void bindView(View view, String str, int i) {
        setText(view, R.id.item_text, str);
    }

    @Override
    public void onItemSelectState(View view, boolean z) {
        super.onItemSelectState(view, z);
        // z is true when the tag becomes selected.
        if (z) {
            setTextColor(view, R.id.item_text, Color.parseColor("#FFB874"));
        } else {
            setTextColor(view, R.id.item_text, Color.parseColor("#666666"));
        }
    }
}
