/*
 * Label adapter used by VipGoodsDetailBinder for one option group. Each label shows its string,
 * and when a label becomes selected its text is copied into the activity's rule field.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class SearchTagFocusAdapter extends LabelFlowAdapter<String> {
    final VipGoodsDetailBinder parent;

    SearchTagFocusAdapter(VipGoodsDetailBinder parent,int layoutId,List list){
        super(layoutId, list);
        this.parent = parent;
        }

    @Override
    public void bindView(View view,String text,int position){
        setText(view, R.id.item_text,text);
        }

    @Override
    public void onItemSelectState(View view,boolean selected){
        super.onItemSelectState(view,selected);

        if(selected){
            TextView textView=view.findViewById(R.id.item_text);
            // Appending "" turns the CharSequence into a String. Deselection leaves rule
            // unchanged, so rule holds the last selected label.
            parent.owner.activity.rule = textView.getText()+"";
            }

        }
}
