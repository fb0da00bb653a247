/*
 * fastjson TypeReference subclass whose generic superclass names BusinessCollegeBean as the parse
 * target for BusinessCallback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;

class BusinessTypeRef extends TypeReference<BusinessCollegeBean> {

    final BusinessCallback outer;

    BusinessTypeRef(BusinessCallback businessCallback) {
        this.outer = businessCallback;
    }
}
