/*
 * Subclassing TypeReference keeps the List<String> type argument at runtime, so fastjson can parse
 * JSON into a string list.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListTypeReference extends TypeReference<List<String>> {
    final ShoppingDetailActivity activity;

    StringListTypeReference(ShoppingDetailActivity activity) {
        this.activity = activity;
    }
}
