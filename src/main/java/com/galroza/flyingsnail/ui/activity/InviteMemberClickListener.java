/*
 * Click listener in NaxinDetailActivity that starts InviteMemberActivity and then dismisses
 * buyDialog, so the dialog is gone when the user comes back.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

class InviteMemberClickListener implements View.OnClickListener {
    final NaxinDetailActivity activity;

    InviteMemberClickListener(NaxinDetailActivity activity)
        {this.activity = activity;}

    @Override
    public void onClick(View view)
        {
        activity.startActivity(InviteMemberActivity.class);
        activity.buyDialog.dismiss();
        }

    }
