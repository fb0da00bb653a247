/*
 * fastjson TypeReference carrying List<GoodsBean>, so GoodsCallback's parse yields GoodsBean
 * elements rather than generic JSON objects.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListTypeRef2 extends TypeReference<List<GoodsBean>> {

    final GoodsCallback outer;

    GoodsListTypeRef2(GoodsCallback goodsCallback) {
        this.outer = goodsCallback;
    }
}
