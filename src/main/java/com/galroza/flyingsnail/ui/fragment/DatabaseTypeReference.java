/*
 * Subclass capturing List<DatabaseBean> so fastjson keeps the element type when it parses a JSON
 * array into that list.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.DatabaseBean;

import java.util.List;

class DatabaseTypeReference extends TypeReference<List<DatabaseBean>> {

    final GoodsRequestCallback owner;

    DatabaseTypeReference(GoodsRequestCallback owner) {
        this.owner = owner;
    }
}
