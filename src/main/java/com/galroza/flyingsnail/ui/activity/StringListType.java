/*
 * Fastjson type token that lets a JSON array be parsed as a List of String.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListType extends TypeReference<List<String>> {
    final VipGoodsCallback2 owner;

    StringListType(final VipGoodsCallback2 owner) {
        this.owner = owner;
    }
}
