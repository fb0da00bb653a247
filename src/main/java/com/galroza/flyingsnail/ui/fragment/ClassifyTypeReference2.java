/*
 * Subclass capturing List<ClassifyBean> so fastjson keeps the element type when it parses the
 * category data array.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

class ClassifyTypeReference2 extends TypeReference<List<ClassifyBean>> {

    final ClassifyCallback owner;

    ClassifyTypeReference2(ClassifyCallback owner) {
        this.owner = owner;
    }
}
