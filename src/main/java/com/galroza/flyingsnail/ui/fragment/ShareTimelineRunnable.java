/*
 * Shares the first picture of one moment, with its text, to WeChat's timeline screen through an
 * explicit ACTION_SEND intent, then calls TabFragment.callLoadFilteredGoods with moment_id, the
 * moment id and the position. It reaches the fragment through DialogConfirmListener's host and
 * uses the position that listener holds.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

import app.http.FileUtil;

class ShareTimelineRunnable implements Runnable {
    final DialogConfirmListener owner;

    ShareTimelineRunnable(DialogConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent;
        Uri imageUri = null;
        // Resets the shared download counter before the image file is requested.
        FileUtil.downloadCount = 0;

        // 把图片转换为 Uri
        if (((FaquanYouxuanBean.MomentBean) owner.host.fragment.platformAdapter.getData().get(owner.position)).getPic().size() > 0) {
            imageUri = Uri.fromFile(FileUtil.getImageFile(owner.host.fragment.getAttachActivity(),
                    (String) ((FaquanYouxuanBean.MomentBean) owner.host.fragment.platformAdapter.getData().get(owner.position)).getPic().get(0)));
        }
        try {
            intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            // A single-item send, so EXTRA_STREAM holds one Uri rather than a list.
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            if (imageUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.putExtra("Kdescription", ((FaquanYouxuanBean.MomentBean) owner.host.fragment.platformAdapter.getData().get(owner.position)).getContent());
            owner.host.fragment.startActivity(intent);

            // Reached only when startActivity returns without throwing.
            TabFragment.callLoadFilteredGoods(owner.host.fragment, "moment_id", ((FaquanYouxuanBean.MomentBean) owner.host.fragment.platformAdapter.getItem(owner.position)).getMoment_id(), owner.position);

        } catch (Exception e) {

        }
    }
}
