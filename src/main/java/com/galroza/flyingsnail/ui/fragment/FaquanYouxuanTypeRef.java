/*
 * fastjson TypeReference that fixes FaquanYouxuanBean as the target of FaquanYouxuanCallback's
 * parse; it only stores that callback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

class FaquanYouxuanTypeRef extends TypeReference<FaquanYouxuanBean> {
    final FaquanYouxuanCallback owner;

    FaquanYouxuanTypeRef(FaquanYouxuanCallback owner) {
        this.owner = owner;
    }
}
