/*
 * Passes the platform classify reply for FaquanPlatformFragment straight to ClassifyTabsRunnable
 * on the attached activity's UI thread, and ignores errors and onSuccess.
 */
package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils.ResponseHandler;

/**
 * 平台分类查询请求处理类
 */
class MomentCatCallback extends ResponseHandler {

    /**
     * 所属外部类
     */
    final FaquanPlatformFragment owner;

    /**
     * 构造
     * @param _owner 所属外部类
     */
    MomentCatCallback(FaquanPlatformFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        // getAttachActivity must still return an activity when the reply arrives, because the
        // runnable is posted through it.
        owner.getAttachActivity().runOnUiThread(new ClassifyTabsRunnable(MomentCatCallback.this
                ,response));
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String s) throws Exception {

    }
}
