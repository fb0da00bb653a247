/*
 * When a child view in a TabFragment list item is clicked, opens a full-width share dialog at the
 * bottom of the screen. Its first option goes to CopyAndShareClickListener and its second to
 * TimelineShareClickListener, each given the clicked position and the dialog.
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

class ShareMenuClickListener implements OnChildClickListener {
    final TabFragment fragment;

    ShareMenuClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, final int position) {
        final BaseDialog dialog = new BaseDialog(fragment.getAttachActivity());

        // The layout must be set before the findViewById calls below, or ll_wx and ll_pyq are not
        // found.
        dialog.setContentView(R.layout.dialog_share2);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setGravity(Gravity.BOTTOM);
        LinearLayout ll_wx = dialog.findViewById(R.id.ll_wx);
        LinearLayout ll_pyq = dialog.findViewById(R.id.ll_pyq);
        ll_wx.setOnClickListener(new CopyAndShareClickListener(this, position, dialog));
        // TimelineShareClickListener moves the share work onto a new thread and closes this
        // dialog.
        ll_pyq.setOnClickListener(new TimelineShareClickListener(this, position, dialog));
        dialog.show();
    }
}
