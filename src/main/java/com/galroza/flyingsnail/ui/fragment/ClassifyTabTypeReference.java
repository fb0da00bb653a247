/*
 * Subclassing TypeReference keeps List of ClassifyBean as a runtime type, so fastjson can turn the
 * category data array into beans.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

/**
 * 平台分类JSON解析类
 */
class ClassifyTabTypeReference extends TypeReference<List<ClassifyBean>> {
    /**
     * 所属外部类
     */
    final ClassifyTabsRunnable task;

    /**
     * 构造
     * @param _task 外部类
     */
    ClassifyTabTypeReference(ClassifyTabsRunnable _task) {
        this.task = _task;
    }
}
