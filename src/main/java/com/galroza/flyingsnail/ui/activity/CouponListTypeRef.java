/*
 * Fastjson type token for List<CouponBean>, so parsed JSON arrays keep their element type.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.CouponBean;

import java.util.List;

class CouponListTypeRef extends TypeReference<List<CouponBean>> {
    CouponListTypeRef(GiveOutCouponCallback callback) {

    }
}
