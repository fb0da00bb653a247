/*
 * Captures the generic type GoodsDetailData for fastjson parsing and keeps a reference to the
 * GoodsDetailTask that created it.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsDetailData;

class GoodsDetailTypeRef extends TypeReference<GoodsDetailData> {

    final GoodsDetailTask this$1;

    GoodsDetailTypeRef(GoodsDetailTask this$1) {
        super();
        this.this$1 = this$1;
    }
}
