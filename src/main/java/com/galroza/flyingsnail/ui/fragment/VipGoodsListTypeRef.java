/*
 * Fixes the generic type as a List of VipGoodsBean, so fastjson can deserialize typed list
 * elements.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.VipGoodsBean;

import java.util.List;

class VipGoodsListTypeRef extends TypeReference<List<VipGoodsBean>> {
  private final VipShopDataCallback callback;

  VipGoodsListTypeRef(VipShopDataCallback callback) {
    this.callback = callback;
  }
}
