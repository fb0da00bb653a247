/*
 * Fastjson type token for List<VipGoodsBean>, created with a VipGoodsCallback when it parses a
 * goods array.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.VipGoodsBean;

import java.util.List;

class VipGoodsListTypeRef extends TypeReference<List<VipGoodsBean>>{
    VipGoodsListTypeRef(VipGoodsCallback callback){

    }
}
