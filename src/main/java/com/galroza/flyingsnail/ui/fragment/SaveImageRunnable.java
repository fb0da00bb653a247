package com.galroza.flyingsnail.ui.fragment;

import android.os.Message;

import app.http.ImageUtils;

class SaveImageRunnable implements Runnable {
    final ImageDownloadClickListener callback;
    final int position;

    SaveImageRunnable(ImageDownloadClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        // After saveBitmap returns, a what = 0 message tells fragment.handler that the save is
        // done. The URL first goes through TabFragment.callLoadBitmap.
        ImageUtils.saveBitmap(callback.fragment.getAttachActivity(), TabFragment.callLoadBitmap(callback.fragment, callback.fragment.detailAdapter.getData().get(position).getImg_url()));
        Message message = callback.fragment.handler.obtainMessage();
        message.what = 0;
        callback.fragment.handler.sendMessage(message);
    }
}
