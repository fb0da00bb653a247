/*
 * Gives fastjson the generic type List<ShoppingCarBean> so ShoppingCarUpdateTask can parse the
 * cart's order array into beans.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ShoppingCarBean;

import java.util.List;

class ShoppingCarListTypeRef extends TypeReference<List<ShoppingCarBean>> {
    final ShoppingCarUpdateTask parent;

    ShoppingCarListTypeRef(ShoppingCarUpdateTask parent){
        this.parent = parent;
        }
}
