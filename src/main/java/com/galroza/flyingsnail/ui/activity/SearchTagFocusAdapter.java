package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.b_2;

import java.util.List;

class SearchTagFocusAdapter extends b_2<String> {
    final VipGoodsDetailBinder parent;

    SearchTagFocusAdapter(VipGoodsDetailBinder parent,int layoutId,List list){
        super(layoutId, list);
        this.parent = parent;
        }

    @Override
    public void a(View view,String text,int position){
        a(view, R.id.item_text,text);
        }

    @Override
    public void a(View view,boolean selected){
        super.a(view,selected);

        if(selected){
            TextView textView=view.findViewById(R.id.item_text);
            parent.owner.activity.rule = textView.getText()+"";
            }

        }
}
