/*
 * Captures the generic type AddressBean for fastjson, so a JSON object parses into one address
 * with typed fields.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.AddressBean;

class ConformOrderAddressTypeRef extends TypeReference<AddressBean> {
    final ConformOrderActivity activity;

    ConformOrderAddressTypeRef(ConformOrderActivity activity) {
        this.activity = activity;
    }
}
