package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.b_2;

import java.util.List;

class ShoppingTabAdapter extends b_2<String> {


    final ShoppingDetailActivity this$0;

    ShoppingTabAdapter(ShoppingDetailActivity this$0, int layoutId, List list) {
        super(layoutId, list);
        this.this$0 = this$0;
    }

    @Override
    public void a(View view, String name, int position) {
        a(view, R.id.item_text,name);
    }

    /**
     * When isSelector is true, the tab's text becomes selectedLabel; deselecting keeps the old
     * value.
     */
    @Override
    public void a(View view, boolean isSelector) {
        super.a(view, isSelector);

        if(isSelector){
            TextView text = view.findViewById(R.id.item_text);
            String data = text.getText()+"";

            this$0.selectedLabel = data;
        }



    }
}
