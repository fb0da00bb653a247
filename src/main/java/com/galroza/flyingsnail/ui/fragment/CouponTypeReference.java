/*
 * Captures the generic type List<CouponBean> for fastjson so that CouponCallback's coupon array
 * parses into CouponBean elements.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.CouponBean;

import java.util.List;

class CouponTypeReference extends TypeReference<List<CouponBean>> {
    final CouponCallback callback;

    CouponTypeReference(CouponCallback callback) {
        this.callback = callback;
    }
}
