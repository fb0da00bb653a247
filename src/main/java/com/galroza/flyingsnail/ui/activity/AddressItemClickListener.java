/*
 * Asks the user to confirm before an address is deleted from a list. On a child-view click it
 * shows a confirm/cancel dialog. The answer goes to an AddressDeleteListener, which gets this
 * listener and the clicked position.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class AddressItemClickListener implements BaseAdapter.OnChildClickListener {
    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        MessageDialog.Builder dialog = new MessageDialog.Builder(activity).setTitle("提示").setMessage("确定删除地址？")
                .setConfirm(activity.getString(R.string.common_confirm)).setCancel(activity.getString(R.string.common_cancel));
        // The position is passed by value when the dialog opens, so the delete listener works on
        // the item that was tapped at that moment.
        dialog.setListener(new AddressDeleteListener(this, position)).show();
    }
}
