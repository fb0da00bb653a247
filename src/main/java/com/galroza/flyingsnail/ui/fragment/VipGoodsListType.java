/*
 * TypeReference that captures List<VipGoodsBean> for fastjson parsing, and also holds the
 * VipShopDataCallback passed to it.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.VipGoodsBean;

import java.util.List;

class VipGoodsListType extends TypeReference<List<VipGoodsBean>> {
    final VipShopDataCallback outer;

    VipGoodsListType(VipShopDataCallback outer) {
        this.outer = outer;
    }
}
