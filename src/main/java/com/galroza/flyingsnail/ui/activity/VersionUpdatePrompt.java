/*
 * Shows the update dialog with a message naming both the installed version and the server's
 * version, and passes the server's download link.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

class VersionUpdatePrompt implements Runnable {
    final HomeVersionCallback owner;
    final JSONObject updateInfo;

    VersionUpdatePrompt(final HomeVersionCallback owner, final JSONObject updateInfo) {
        this.owner = owner;
        this.updateInfo = updateInfo;
    }

    @Override
    public void run() {
        // Both versions follow a V in the text, so an installed 1.2 and a server 1.3 appear as
        // V1.2 and V1.3.
        this.owner.activity.showUpdateDialog( "当前版本V" + StringUtils.getVersionName(this.owner.activity) + ",发现新版本V" + this.updateInfo.getString("version") + ",是否下载更新？", this.updateInfo.getString("link"));
    }
}
