/*
 * Subclass capturing List<BannerBean> so fastjson keeps the element type when it parses the home
 * banner array.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.BannerBean;

import java.util.List;

class BannerTypeReference extends TypeReference<List<BannerBean>> {

    final HomeDataRunnable owner;

    BannerTypeReference(HomeDataRunnable owner) {
        this.owner = owner;
    }
}
