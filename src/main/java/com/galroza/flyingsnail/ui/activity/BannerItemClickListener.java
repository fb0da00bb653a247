/*
 * Opens the link behind a tapped banner page. The tapped position indexes the activity's banner
 * data list, and a non-empty link_url on that item is opened in BrowserActivity; an empty link
 * leaves the tap without effect.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.BannerViewPager;

import app.http.StringUtils;

class BannerItemClickListener implements BannerViewPager.OnPageClickListener {
    final PddActivity activity;

    BannerItemClickListener(final PddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(final int position) {
        final String linkUrl = ((BannerBean)this.activity.banner.getData().get(position)).getLink_url();
        if (StringUtils.isNotEmpty(linkUrl)) {
            BrowserActivity.start(this.activity, linkUrl);
        }
    }
}
