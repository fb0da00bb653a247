/*
 * Fastjson type token for List<NaXinBean.ItemBean>, keeping the element type when parsing a JSON
 * array.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.NaXinBean;

import java.util.List;

class NaxinItemListTypeRef extends TypeReference<List<NaXinBean.ItemBean>> {
    NaxinItemListTypeRef(NaxinCallback callback) {
    }
}
