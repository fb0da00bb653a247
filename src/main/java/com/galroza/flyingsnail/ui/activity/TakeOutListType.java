/*
 * Fastjson type token that captures List<TakeOutBean> for typed parsing and keeps its
 * TakeOutCallback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.TakeOutBean;

import java.util.List;

class TakeOutListType extends TypeReference<List<TakeOutBean>> {
    final TakeOutCallback owner;

    TakeOutListType(TakeOutCallback owner) {
        this.owner = owner;
    }
}
