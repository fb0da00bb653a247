/*
 * Fastjson type token that carries the generic type List of ClassifiesBean for parsing;
 * TaobaoTabsUpdater passes itself as owner.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.HomeData;

import java.util.List;

class ClassifyListTypeRef extends TypeReference<List<HomeData.ResultBean.DataBean.ClassifiesBean>> {
    final TaobaoTabsUpdater owner;

    ClassifyListTypeRef(TaobaoTabsUpdater owner) {
        this.owner = owner;
    }
}
