package com.galroza.flyingsnail.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import app.http.FileUtil;
import app.http.StringUtils;

import com.galroza.flyingsnail.net.module.DatabaseBean;

class ShareImageRunnable implements Runnable {
    final CopyAndShareClickListener owner;

    ShareImageRunnable(CopyAndShareClickListener copyAndShareClickListener) {
        owner = copyAndShareClickListener;
    }

    @Override
    public void run() {
        // The FileUtil download counter is reset to 0 before the image file is requested.
        FileUtil.downloadCount = 0;
        Uri uri = null;
        // With an empty img_url, no file is requested and uri stays null, so the intent is sent
        // without a stream extra.
        if (StringUtils.isNotEmpty(((DatabaseBean) owner.owner.fragment.detailAdapter.getData().get(owner.position)).getImg_url())) {
            uri = Uri.fromFile(FileUtil.getImageFile(owner.owner.fragment.getAttachActivity(), ((DatabaseBean) owner.owner.fragment.detailAdapter.getData().get(owner.position)).getImg_url()));
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        if (uri != null) {
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        // The read-permission flag lets the receiving app open the attached image Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The item's text content travels in the Kdescription extra.
        intent.putExtra("Kdescription", ((DatabaseBean) owner.owner.fragment.detailAdapter.getData().get(owner.position)).getContent());
        owner.owner.fragment.startActivity(intent);
        TabFragment.callLoadFilteredGoods(owner.owner.fragment, "source_id", ((DatabaseBean) owner.owner.fragment.detailAdapter.getItem(owner.position)).getSource_id(), owner.position);
    }
}
