package com.galroza.flyingsnail.ui.fragment;

import d.d.a.d.d.n.b_2;

/**
 * 平台分类查询请求处理类
 */
class ClassifyResponseHandler extends b_2 {

    /**
     * 所属外部类
     */
    final FaquanPlatformFragment owner;

    /**
     * 构造
     * @param _owner 所属外部类
     */
    ClassifyResponseHandler(FaquanPlatformFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void b(String response) throws Exception {
        // The handling changes views, so the raw response is passed to the UI thread and parsed
        // there.
        owner.getHostActivity().runOnUiThread(new ClassifyTabsRunnable(ClassifyResponseHandler.this
                ,response));
    }

    @Override
    public void a(Exception e) {

    }

    @Override
    public void a(String s) throws Exception {

    }
}
