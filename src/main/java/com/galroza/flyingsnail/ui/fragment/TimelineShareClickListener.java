/*
 * Runs ShareTimelineRunnable2 on a new thread so the image lookup and the share launch happen off
 * the UI thread. It dismisses the dialog at once, without waiting for the share.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.hjq.base.BaseDialog;

class TimelineShareClickListener implements View.OnClickListener {
    final ShareMenuClickListener listener;
    final int position;
    final BaseDialog dialog;

    TimelineShareClickListener(ShareMenuClickListener listener, int position, BaseDialog dialog) {
        this.listener = listener;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new Thread(new ShareTimelineRunnable2(this)).start();

        dialog.dismiss();
    }
}
