package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.hjq.base.g_2;

class TimelineShareClickListener implements View.OnClickListener {
    final ShareMenuClickListener listener;
    final int position;
    final g_2 dialog;

    TimelineShareClickListener(ShareMenuClickListener listener, int position, g_2 dialog) {
        this.listener = listener;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The download and share run on a new thread so the click does not block. The dialog is
        // dismissed at once, without waiting.
        new Thread(new ShareTimelineRunnable2(this)).start();

        dialog.dismiss();
    }
}
