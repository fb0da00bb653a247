/*
 * Click listener that closes NaxinDetailActivity's buyDialog, so buyDialog must already exist when
 * the click arrives.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final NaxinDetailActivity activity;

    DismissClickListener(NaxinDetailActivity activity){
        this.activity = activity;
        }

    @Override
    public void onClick(View v){
        activity.buyDialog.dismiss();
        }
}
