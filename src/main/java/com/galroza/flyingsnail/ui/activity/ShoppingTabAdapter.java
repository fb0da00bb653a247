/*
 * Fills each label with its string and, when a label becomes selected, copies its displayed text
 * into ShoppingDetailActivity.selectedLabel.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class ShoppingTabAdapter extends LabelFlowAdapter<String> {


    final ShoppingDetailActivity activity;

    ShoppingTabAdapter(ShoppingDetailActivity activity, int layoutId, List list) {
        super(layoutId, list);
        this.activity = activity;
    }

    @Override
    public void bindView(View view, String name, int position) {
        setText(view, R.id.item_text,name);
    }

    @Override
    public void onItemSelectState(View view, boolean isSelector) {
        super.onItemSelectState(view, isSelector);

        // Only selection writes the field. Deselecting a label leaves the last selected text in
        // selectedLabel.
        if(isSelector){
            TextView text = view.findViewById(R.id.item_text);
            // The value comes from the label's TextView rather than the data list, so it is
            // exactly the text shown.
            String data = text.getText()+"";

            activity.selectedLabel = data;
        }



    }
}
