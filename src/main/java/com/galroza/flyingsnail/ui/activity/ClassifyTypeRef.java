/*
 * Fastjson type token carrying the List of ClassifyBean type for parsing; owner only records the
 * creating ShoppingTabsTask.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

class ClassifyTypeRef extends TypeReference<List<ClassifyBean>> {
    final ShoppingTabsTask owner;

    ClassifyTypeRef(ShoppingTabsTask owner) {
        this.owner = owner;
    }
}
