/*
 * Captures the generic type List of ClassifiesBean so fastjson can deserialize a JSON array into
 * that typed list, which a plain Class token cannot express.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.HomeData;

import java.util.List;

class ClassifyTypeReference extends com.alibaba.fastjson.TypeReference<List<HomeData.ResultBean.DataBean.ClassifiesBean>> {
   final ClassifyTabsUpdater outer;

    ClassifyTypeReference(ClassifyTabsUpdater outer) {
        this.outer = outer;
    }
}
