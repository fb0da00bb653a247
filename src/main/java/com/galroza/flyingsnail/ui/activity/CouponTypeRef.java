/*
 * Fastjson type token carrying the List of CouponBean type for parsing; the field only records the
 * creating callback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.CouponBean;

import java.util.List;

class CouponTypeRef extends TypeReference<List<CouponBean>> {
    final QiangCouponCallback adapter;

    CouponTypeRef(QiangCouponCallback adapter) {
        this.adapter = adapter;
    }
}
