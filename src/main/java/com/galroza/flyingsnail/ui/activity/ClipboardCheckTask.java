/*
 * Runnable for HomeActivity that reads the clipboard through dataManager. Text that is neither
 * empty nor a single space is stored in savedText and in the preference key "text", then passed to
 * searchKeyword.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.SpUtils;
import app.http.StringUtils;

class ClipboardCheckTask implements Runnable {
    final HomeActivity activity;

    ClipboardCheckTask(HomeActivity activity){
        this.activity = activity;
        }

    @Override
    public void run(){
        String s=activity.dataManager.readClipboard(activity);

        // A clipboard holding just one space is skipped like an empty one.
        if((StringUtils.isNotEmpty(s))&&(!s.equals(" "))){
            activity.savedText = activity.dataManager.readClipboard(activity);
            SpUtils.putString(activity, "text",activity.savedText);
            activity.searchKeyword(s);
            }

        }
}
