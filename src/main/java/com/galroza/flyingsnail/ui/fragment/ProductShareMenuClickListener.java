/*
 * When a child view in a TabFragment list item is clicked, opens a full-width share dialog at the
 * bottom of the screen. Its two options go to ShareCopyClickListener and DialogConfirmListener,
 * each given the clicked position and the dialog so it can close it.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter.OnChildClickListener;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

class ProductShareMenuClickListener implements OnChildClickListener {
    final TabFragment fragment;

    ProductShareMenuClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, final int position) {
        // A fresh dialog is built on every click, so no state carries over between clicks.
        final BaseDialog dialog = new BaseDialog(fragment.getAttachActivity());

        dialog.setContentView(R.layout.dialog_share2);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setGravity(Gravity.BOTTOM);
        // setContentView must run first so these lookups find ll_wx and ll_pyq inside
        // dialog_share2.
        LinearLayout ll_wx = dialog.findViewById(R.id.ll_wx);
        LinearLayout ll_pyq = dialog.findViewById(R.id.ll_pyq);
        ll_wx.setOnClickListener(new ShareCopyClickListener(this, position, dialog));
        ll_pyq.setOnClickListener(new DialogConfirmListener(this, position, dialog));
        dialog.show();
    }
}
