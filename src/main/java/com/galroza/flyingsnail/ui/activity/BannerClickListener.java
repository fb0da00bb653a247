/*
 * Opens a tapped banner's link in BrowserActivity; position indexes the pager's current data list,
 * and a page whose link is empty does nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.zhpan.bannerview.BannerViewPager;

import app.http.StringUtils;

class BannerClickListener implements BannerViewPager.OnPageClickListener {
    final TaobaoActivity activity;

    BannerClickListener(TaobaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(int position) {
        String link = activity.banner.getData().get(position).getLink_url();
        if (StringUtils.isNotEmpty(link)) {
            BrowserActivity.start(activity, link);
        }
    }
}
