/*
 * Fastjson type token for deserialising one NaXinBean.NaxinBean object from JSON.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.NaXinBean;

class NaxinBeanTypeRef extends TypeReference<NaXinBean.NaxinBean> {
    NaxinBeanTypeRef(NaxinCallback callback) {
    }
}
