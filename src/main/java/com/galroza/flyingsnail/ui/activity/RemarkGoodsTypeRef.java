/*
 * Fastjson type token carrying the List of GoodsBean type for remark parsing; the field only
 * records the creating callback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class RemarkGoodsTypeRef extends TypeReference<List<GoodsBean>> {
    final MyRemarkCallback adapter;

    RemarkGoodsTypeRef(MyRemarkCallback adapter) {
        this.adapter = adapter;
    }
}
