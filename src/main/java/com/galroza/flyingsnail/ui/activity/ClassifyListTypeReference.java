/*
 * Gives fastjson the full generic type List<ClassifyBean> for parsing a JSON array, and keeps the
 * ClassifyTabsTask it was created for.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

class ClassifyListTypeReference extends TypeReference<List<ClassifyBean>> {
    final ClassifyTabsTask owner;

    ClassifyListTypeReference(ClassifyTabsTask classifyTabsTask) {
        this.owner = classifyTabsTask;
    }
}
