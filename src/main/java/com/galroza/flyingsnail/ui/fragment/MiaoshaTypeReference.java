/*
 * A fastjson TypeReference that captures MiaoshaData as its type argument and keeps its
 * MiaoshaDataCallback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MiaoshaData;

class MiaoshaTypeReference extends TypeReference<MiaoshaData> {

    final MiaoshaDataCallback owner;

    MiaoshaTypeReference(MiaoshaDataCallback owner) {
        this.owner = owner;
    }
}
