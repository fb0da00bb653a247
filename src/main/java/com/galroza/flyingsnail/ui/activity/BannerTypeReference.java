/*
 * Captures the generic type List<BannerBean> so fastjson can parse a JSON array into typed banner
 * objects; it also holds a BannerDataCallback reference.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.BannerBean;

import java.util.List;

class BannerTypeReference extends TypeReference<List<BannerBean>> {

    final BannerDataCallback fragment;

    BannerTypeReference(BannerDataCallback fragment) {
        this.fragment = fragment;
    }
}
