/*
 * Background task that loads one picture through TabFragment.callLoadBitmap and saves it with
 * ImageUtils. The picture is chosen by list position and picture index from the fragment's
 * platform adapter. It then posts a message to the fragment's handler so the reply is handled
 * there.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Message;

import app.http.ImageUtils;

class SavePictureTask implements Runnable {

    final ProductSaveClickListener owner;
    final int position;
    final int pictureIndex;


    SavePictureTask(ProductSaveClickListener owner, int position, int pictureIndex) {
        this.owner = owner;
        this.position = position;
        this.pictureIndex = pictureIndex;
    }

    @Override
    public void run() {

        ImageUtils.saveBitmap(owner.fragment.getAttachActivity(), TabFragment.callLoadBitmap
                (owner.fragment, owner.fragment.platformAdapter.getData().get(position).getPic().get(pictureIndex)));
        Message msg = owner.fragment.handler.obtainMessage();
        // The handler receives the index shifted by one, so index 0 arrives as 1 and index 2 as 3.
        msg.what = pictureIndex + 1;
        owner.fragment.handler.sendMessage(msg);    //调用了handler的sendMessage方法，在handler那里进行处理
    }
}
