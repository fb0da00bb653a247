/*
 * Fastjson type token for List<String>, which also keeps the SearchActivity passed to its
 * constructor.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class SearchHistoryTypeRef extends TypeReference<List<String>> {
    final SearchActivity activity;

    SearchHistoryTypeRef(SearchActivity activity){
        this.activity = activity;
        }
}
