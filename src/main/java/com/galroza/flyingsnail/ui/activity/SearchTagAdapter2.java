/*
 * Tab-strip adapter for the search screen's source tabs. It recolors the selected label and, on a
 * tab click, resets paging, clears the results and reloads the list for the new tab.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class SearchTagAdapter2 extends TabFlowAdapter<String> {
    final SearchContentActivity activity;

    SearchTagAdapter2(final SearchContentActivity activity, final int res, final List list) {
        super(res, list);
        this.activity = activity;
    }

    @Override
    public void onItemSelectState(final View v, final boolean b) {
        super.onItemSelectState(v, b);
        if (b) {
            // Selected labels use #FFB874 and others use #666666; the base call runs first, so
            // these colors are applied after its own handling.
            this.setTextColor(v, R.id.item_text, Color.parseColor("#FFB874"));
        }
        else {
            this.setTextColor(v, R.id.item_text, Color.parseColor("#666666"));
        }
    }

    @Override
    public void onItemClick(final View v, final String s, final int position) {
        super.onItemClick(v, s, position);
        this.activity.page = 1;
        this.activity.position = position;
        // Results are cleared before the reload, so items from the previous tab don't mix with the
        // new tab's first page; positions other than 0 and 1 leave the list empty.
        this.activity.adapter.clearData();
        if (this.activity.position == 0) {
            this.activity.loadTaobaoList();
        }
        else if (this.activity.position == 1) {
            this.activity.loadPddList();
        }
    }

    @Override
    public void bindView(final View view, final String s, final int n) {
        this.setText(view, R.id.item_text, s);
    }
}
