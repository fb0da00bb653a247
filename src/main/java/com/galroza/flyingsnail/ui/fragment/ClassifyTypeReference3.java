/*
 * Captures List<ClassifyBean> as a fastjson TypeReference so parsed JSON arrays become typed
 * ClassifyBean lists; it also keeps the ListCallback that created it.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

class ClassifyTypeReference3 extends TypeReference<List<ClassifyBean>> {
    final ListCallback outer;

    ClassifyTypeReference3(ListCallback listCallback) {
        super();
        outer = listCallback;
    }
}
