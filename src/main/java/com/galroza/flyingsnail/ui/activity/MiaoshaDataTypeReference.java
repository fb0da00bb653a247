/*
 * Subclasses fastjson's TypeReference with MiaoshaData as the type argument, so the parser can
 * recover that generic type at runtime.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MiaoshaData;

class MiaoshaDataTypeReference extends TypeReference<MiaoshaData> {

    final MiaoshaCallback owner;

    MiaoshaDataTypeReference(MiaoshaCallback Callback) {
        this.owner = Callback;
    }
}
