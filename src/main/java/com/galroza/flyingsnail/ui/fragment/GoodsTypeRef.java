/*
 * fastjson TypeReference carrying List<GoodsBean>, so PageCallback's parse yields GoodsBean
 * elements rather than generic JSON objects.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsTypeRef extends TypeReference<List<GoodsBean>> {

    final PageCallback outer;

    GoodsTypeRef(PageCallback pageCallback) {
        this.outer = pageCallback;
    }
}
