/*
 * Opens the link of a tapped banner page in the in-app browser, reading the banner from the owning
 * fragment's pager data at the tapped position.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.BannerBean;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import com.zhpan.bannerview.BannerViewPager;

import app.http.StringUtils;

class BannerClickListener implements BannerViewPager.OnPageClickListener {
    final ShoppingFeaturedFragment owner;

    BannerClickListener(ShoppingFeaturedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageClick(int position) {


        // The pager data is cast to BannerBean, so it must hold banner items; an empty or missing
        // link makes the tap do nothing.
        String link = ((BannerBean) owner.bannerViewPager.getData().get(position)).getLink();
        if (StringUtils.isNotEmpty(link)) {
            BrowserActivity.start(owner.getAttachActivity(), link);
        }
    }
}
