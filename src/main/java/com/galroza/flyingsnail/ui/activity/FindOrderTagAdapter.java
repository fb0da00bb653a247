package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class FindOrderTagAdapter extends c_2<String> {
    FindOrderTagAdapter(FindOrderActivity activity, int layoutId, List data) {
        super(layoutId, data);
    }

    /**
     * Recolours the item text on selection change: #FFB874 when selected, #666666 otherwise.
     */
    @Override
    public void a(View convertView, boolean isSelected) {
        super.a(convertView, isSelected);
        if (isSelected) {
            e(convertView, R.id.item_text, Color.parseColor("#FFB874"));
        } else {
            e(convertView, R.id.item_text, Color.parseColor("#666666"));
        }
    }

    @Override
    public void b(View tagView, String tag, int pos) {
        super.b(tagView, tag, pos);
        Log.i("logger", "onItemClick: " + pos + tag);
    }

    /**
     * Each tag string is bound into the item_text view.
     */
    @Override
    public void a(View convertView, String item, int pos) {
        a(convertView,R.id.item_text, item);
    }
}
