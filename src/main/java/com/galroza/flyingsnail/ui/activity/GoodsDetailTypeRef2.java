/*
 * Fastjson type token that lets a parse call return GoodsDetailData; it keeps the
 * GoodsDetailRunnable it was built with.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsDetailData;

class GoodsDetailTypeRef2 extends TypeReference<GoodsDetailData> {
    final GoodsDetailRunnable outer;

    GoodsDetailTypeRef2(GoodsDetailRunnable outer){
        this.outer=outer;
    }
}
