/*
 * Captures List<FansBean> for fastjson so that FansUpdateRunnable's fan-list string parses into
 * FansBean elements.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.FansBean;

import java.util.List;

class FansTypeReference extends TypeReference<List<FansBean>> {
    final FansUpdateRunnable fansUpdater;

    FansTypeReference(FansUpdateRunnable fansUpdater) {
        this.fansUpdater = fansUpdater;
    }
}
