package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.galroza.flyingsnail.net.module.MiaoshaData;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class MiaoshaRefreshListener implements b_2 {
    final MiaoshaActivity activity;

    MiaoshaRefreshListener(MiaoshaActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the page for the selected tab. The tab adapter's item at tabPosition must be a
     * TqgTBean, or the cast fails.
     */
    @Override
    public void a(@G j refreshLayout) {
        activity.pageData(((MiaoshaData.ResultBean.DataBean.TqgTBean) activity.tabAdapter.getItem(activity.tabPosition)).getT());
        refreshLayout.f();
    }
}
