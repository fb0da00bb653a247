/*
 * Subclasses fastjson's TypeReference with AddressBean as its type argument, so parsing with an
 * instance yields an AddressBean; it keeps a MarketBuyActivity reference.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.AddressBean;

class AddressTypeRef extends TypeReference<AddressBean> {
    final MarketBuyActivity activity;

    AddressTypeRef(MarketBuyActivity activity)
        {this.activity = activity;}

    }
