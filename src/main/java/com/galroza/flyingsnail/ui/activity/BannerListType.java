/*
 * Carries the generic type List<BannerBean> for fastjson parsing, and holds the TaobaoDataCallback
 * that created it.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.BannerBean;

import java.util.List;

class BannerListType extends TypeReference<List<BannerBean>> {

    final TaobaoDataCallback outer;

    BannerListType(TaobaoDataCallback callback) {
        this.outer = callback;
    }
}
