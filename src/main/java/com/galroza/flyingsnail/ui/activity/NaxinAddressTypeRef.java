/*
 * Captures the generic type AddressBean for fastjson, so one JSON object parses into a typed
 * address.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.AddressBean;

class NaxinAddressTypeRef extends TypeReference<AddressBean> {
    final NaxinPayActivity activity;

    NaxinAddressTypeRef(NaxinPayActivity activity) {
        this.activity = activity;
    }
}
