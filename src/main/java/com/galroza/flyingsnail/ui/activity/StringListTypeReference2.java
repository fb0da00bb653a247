/*
 * Subclass that keeps the List<String> type argument at runtime, so fastjson can parse a JSON
 * array into a list of strings.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListTypeReference2 extends TypeReference<List<String>> {
    final ShoppingDetailActivity activity;

    StringListTypeReference2(final ShoppingDetailActivity activity) {
        this.activity = activity;
    }
}
