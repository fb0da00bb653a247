/*
 * Confirming the delete dialog makes the owning activity delete the address at the stored
 * position, passing the address id and that position; cancelling does nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class AddressDeleteListener implements MessageDialog.DialogButtonListener {

    final AddressItemClickListener owner;

    final int position;

    AddressDeleteListener(AddressItemClickListener Listener, int position) {
        this.owner=Listener;
        this.position=position;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // The item is looked up when the user confirms, so position must still be a valid index in
        // addressAdapter at that moment.
        owner.activity.deleteAddress(owner.activity.addressAdapter.getItem(position).getId(),position);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
