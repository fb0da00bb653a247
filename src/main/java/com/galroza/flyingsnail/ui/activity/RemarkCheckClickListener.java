/*
 * Keeps MyRemarkActivity's select-all checkbox in step with the per-row checkboxes. A click copies
 * the row's checked state into its GoodsBean, then scans every item.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

class RemarkCheckClickListener implements BaseAdapter.OnChildClickListener {
    final MyRemarkActivity activity;

    RemarkCheckClickListener(MyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int postion) {
        // The clicked child view must be the row's CheckBox, since it is cast directly.
        CheckBox cb = (CheckBox) itemView;
        activity.remarkAdapter.getItem(postion).setSelect(cb.isChecked());
        // Starts true and stops at the first unselected item. For example, three items with one
        // unchecked leave cb_all unchecked.
        boolean isAll = true;
        for (GoodsBean i : activity.remarkAdapter.getData()) {
            if (!i.isSelect()) {
                isAll = false;
                break;
            }
        }
        activity.cb_all.setChecked(isAll);
    }
}
