/*
 * Collects local file Uris for every picture of one moment and sends them, with the moment's text,
 * to WeChat's multi-image share screen through an explicit intent. When the launch succeeds, it
 * calls TabFragment.callLoadFilteredGoods with moment_id, the moment id and the position. It runs
 * on the thread started by ShareCopyClickListener and reaches the fragment through that listener's
 * chain.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

import java.io.File;
import java.util.ArrayList;

import app.http.FileUtil;

class ShareMultiImagesRunnable implements Runnable {
    final ShareCopyClickListener clickListener;

    ShareMultiImagesRunnable(ShareCopyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // Resets the shared download counter before the files for this moment are requested.
        FileUtil.downloadCount = 0;
        ArrayList<Uri> imageUris = new ArrayList<>();

        // Files are fetched in picture order, so the Uris keep that order; an empty picture list
        // sends an empty stream list.
        for (String imageUrl : ((FaquanYouxuanBean.MomentBean) clickListener.fragment.fragment.platformAdapter.getData().get(clickListener.position)).getPic()) {
            File imgFile = FileUtil.getImageFile(clickListener.fragment.fragment.getAttachActivity(), imageUrl);
            Uri uri = Uri.fromFile(imgFile);
            imageUris.add(uri);
        }
        try {
            Intent intent = new Intent();
            // The explicit component targets the share screen inside the com.tencent.mm app
            // directly.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");

            intent.setComponent(comp);
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Kdescription carries the moment text to the share screen.
            intent.putExtra("Kdescription", ((FaquanYouxuanBean.MomentBean) clickListener.fragment.fragment.platformAdapter.getData().get(clickListener.position)).getContent());
            clickListener.fragment.fragment.startActivity(intent);

            TabFragment.callLoadFilteredGoods(clickListener.fragment.fragment, "moment_id", ((FaquanYouxuanBean.MomentBean) clickListener.fragment.fragment.platformAdapter.getItem(clickListener.position)).getMoment_id(), clickListener.position);
        } catch (Exception e) {

        }//启动微信分享的Activity

    }
}
