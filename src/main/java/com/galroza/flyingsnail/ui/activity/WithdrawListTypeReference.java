/*
 * fastjson type token for List<WithdrawBean> so withdraw record arrays parse into typed beans;
 * owner holds the creating callback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.WithdrawBean;

import java.util.List;

class WithdrawListTypeReference extends TypeReference<List<WithdrawBean>> {
    final WithdrawCallback owner;

    WithdrawListTypeReference(WithdrawCallback owner) {
        this.owner = owner;
    }
}
