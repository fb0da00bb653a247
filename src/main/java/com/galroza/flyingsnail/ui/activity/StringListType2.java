/*
 * Fastjson type token for List<String>; the ShoppingDetailFillTask owner is held in a field.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListType2 extends TypeReference<List<String>> {

    final ShoppingDetailFillTask owner;

    StringListType2(ShoppingDetailFillTask owner) {
        this.owner = owner;
    }
}
