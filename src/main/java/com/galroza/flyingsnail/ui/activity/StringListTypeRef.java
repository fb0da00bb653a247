/*
 * Fastjson type token for a list of strings, created by ImageListUpdater.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListTypeRef extends TypeReference<List<String>> {
    final ImageListUpdater owner;

    StringListTypeRef(ImageListUpdater owner) {
        this.owner = owner;
    }
}
