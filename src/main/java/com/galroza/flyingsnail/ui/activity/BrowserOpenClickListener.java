/*
 * Click handler for a dialog button on the home screen: it opens the stored link in
 * BrowserActivity and then dismisses the dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;

class BrowserOpenClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final String link;
    final BaseDialog dialog;

    BrowserOpenClickListener(final HomeActivity activity, final String link, final BaseDialog dialog) {
        this.activity = activity;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        BrowserActivity.start(this.activity, this.link);
        this.dialog.dismiss();
    }
}
