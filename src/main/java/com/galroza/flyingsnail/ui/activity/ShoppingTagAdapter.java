/*
 * Label flow adapter for a list of tag strings. Each label's text view shows its string, and
 * selecting a label stores that text in the detail activity's selectedTag.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class ShoppingTagAdapter extends LabelFlowAdapter<String> {
    final ShoppingDetailActivity activity;

    ShoppingTagAdapter(ShoppingDetailActivity activity,int resId, List<String> data) {
        super(resId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(View view, String data, int i) {
        setText(view, R.id.item_text, data);
    }
    @Override
    public void onItemSelectState(View view, boolean enable) {
        super.onItemSelectState(view, enable);
        // Deselection leaves selectedTag as it was, so it keeps the last chosen tag.
        if (enable) {
            TextView tv = view.findViewById(R.id.item_text);
            this.activity.selectedTag = tv.getText()+"";
        }
    }
}
