/*
 * Captures List<AddressBean> as a fastjson type token so a JSON array parses into typed beans;
 * owner holds the creating callback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.AddressBean;

import java.util.List;

class AddressListTypeReference extends TypeReference<List<AddressBean>> {
    final AddressListCallback owner;

    AddressListTypeReference(AddressListCallback owner) {
        this.owner = owner;
    }
}
