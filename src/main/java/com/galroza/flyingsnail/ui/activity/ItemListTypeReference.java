/*
 * fastjson type token for a list of MiaoshaData.ResultBean.DataBean.ItemBean, used to parse item
 * arrays into typed beans; owner holds the creating callback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MiaoshaData;

import java.util.List;

class ItemListTypeReference extends TypeReference<List<MiaoshaData.ResultBean.DataBean.ItemBean>> {
    final MiaoshaCallback2 owner;

    ItemListTypeReference(MiaoshaCallback2 owner) {
        this.owner = owner;
    }
}
