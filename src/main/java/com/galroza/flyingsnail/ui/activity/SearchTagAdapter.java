package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class SearchTagAdapter extends c_2<String> {
    final SearchActivity activity;

    SearchTagAdapter(SearchActivity searchActivity, int i, List list) {
        super(i, list);
        this.activity = searchActivity;
    }

    /**
     * After the base call, the clicked index i is stored in activity.position.
     */
    @Override
    public void b(View view, String str, int i) {
        super.b(view, str, i);
        activity.position = i;
    }

    @Override
    public void a(View view, String str, int i) {
        a(view, R.id.item_text, str);
    }

    /**
     * When z is true the item text is drawn in #FFB874, otherwise in #666666.
     */
    @Override
    public void a(View view, boolean z) {
        super.a(view, z);
        if (z) {
            e(view, R.id.item_text, Color.parseColor("#FFB874"));
        } else {
            e(view, R.id.item_text, Color.parseColor("#666666"));
        }
    }
}
