/*
 * Builds and launches a share intent for one TabFragment item, on the thread started by
 * TimelineShareClickListener. It resolves the item's img_url to a local file through FileUtil. It
 * targets the explicit ShareToTimeLineUI component with that image and the item's content as the
 * Kdescription extra. It then calls TabFragment.callLoadFilteredGoods with the item's source_id
 * and position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import app.http.FileUtil;
import app.http.StringUtils;

class ShareTimelineRunnable2 implements Runnable {
    final TimelineShareClickListener clickListener;

    ShareTimelineRunnable2(TimelineShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // Resets FileUtil's static downloadCount before the file lookup; the counter is shared by
        // every caller of FileUtil.
        FileUtil.downloadCount = 0;
        Uri imageUri = null;
        if (StringUtils.isNotEmpty(clickListener.listener.fragment.detailAdapter.getData().get(clickListener.position).getImg_url())) {
            imageUri = Uri.fromFile(FileUtil.getImageFile(clickListener.listener.fragment.getAttachActivity(), clickListener.listener.fragment.detailAdapter.getData().get(clickListener.position).getImg_url()));
        }
        // Share the image to WeChat Moments
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // With an empty img_url, no stream is attached and the intent carries only the description
        // extra.
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("Kdescription", clickListener.listener.fragment.detailAdapter.getData().get(clickListener.position).getContent());
        // startActivity throws ActivityNotFoundException when the named component is not
        // installed, and then the goods call below never runs.
        clickListener.listener.fragment.startActivity(intent);
        TabFragment.callLoadFilteredGoods(clickListener.listener.fragment, "source_id", clickListener.listener.fragment.detailAdapter.getItem(clickListener.position).getSource_id(), clickListener.position);
    }
}
