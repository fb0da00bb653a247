/*
 * Captures the VipGoodsBean type for fastjson parsing and holds the VipGoodsDetailCallback2 passed
 * to it.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.VipGoodsBean;

class VipGoodsReference extends TypeReference<VipGoodsBean> {
    final VipGoodsDetailCallback2 outer;

    VipGoodsReference(VipGoodsDetailCallback2 vipGoodsDetailCallback2) {
        super();
        this.outer = vipGoodsDetailCallback2;
    }
}
