/*
 * Captures the generic type List<AddressBean> for fastjson, so a JSON array parses into typed
 * address objects.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.AddressBean;

import java.util.List;

class AddressListTypeRef extends TypeReference<List<AddressBean>> {
    final ConformOrderCallback host;

    AddressListTypeRef(ConformOrderCallback host) {
        this.host = host;
    }
}
