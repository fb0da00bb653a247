/*
 * Web chrome client for the TBS web view: a page's geolocation request becomes a confirmation
 * dialog, page titles are logged, and progress changes go straight to the base class.
 */
package com.galroza.flyingsnail.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class TbsWebChromeClient extends WebChromeClient {
    final TbsWebViewActivity activity;

    TbsWebChromeClient(TbsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        // The anonymous listeners below capture these final copies of the origin and callback.
        final String requestOrigin = origin;
        final GeolocationPermissionsCallback permissionCallback = callback;
        // Allow grants the request, while deny and cancelling the dialog both refuse it; each call
        // passes retain as false, so the answer is not kept for later requests from that origin.
        new AlertDialog.Builder(activity)
                .setMessage(requestOrigin + " 请求获取您的位置信息，是否允许？")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionCallback.invoke(requestOrigin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionCallback.invoke(requestOrigin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        permissionCallback.invoke(requestOrigin, false, false);
                    }
                })
                .show();
        // show() does not block, so the base implementation runs right after the dialog appears,
        // before the user answers.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // Each received title is written to the log at error level under a fixed tag.
        Log.e("标题", s);
    }
}
