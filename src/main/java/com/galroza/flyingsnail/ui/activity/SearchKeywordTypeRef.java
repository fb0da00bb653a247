/*
 * Supplies fastjson with the generic type List<String> so SearchKeywordTask can parse the keyword
 * array.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class SearchKeywordTypeRef extends TypeReference<List<String>> {
    final SearchKeywordTask parent;

    SearchKeywordTypeRef(SearchKeywordTask parent){
        this.parent = parent;
        }
}
