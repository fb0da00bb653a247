/*
 * Applies one page of cart data on the UI thread. It parses the order array, replaces or extends
 * the adapter contents depending on page, switches between the complete and empty states, and
 * advances page for the next load.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.ShoppingCarBean;

import java.util.List;

class ShoppingCarUpdateTask implements Runnable {
    final ShoppingCarCallback parent;
    final JSONObject data;

    ShoppingCarUpdateTask(ShoppingCarCallback parent,JSONObject data){
        this.parent = parent;
        this.data = data;
        }

    @Override
    public void run(){
        List<ShoppingCarBean> list=JSON.parseObject(data.getString("order"),new ShoppingCarListTypeRef(this));

        // Page 1 means a fresh load, so the total price label and adapter are reset before the new
        // items are added.
        if(parent.activity.page == 1){
            parent.activity.tv_total_price.setText("￥0.00");
            parent.activity.adapter.clearData();
            }

        parent.activity.adapter.addData(list);

        if(parent.activity.adapter.getItemCount() > 0){
            parent.activity.showComplete();
            }else { parent.activity.showEmpty(); }

        // Advanced after each applied page. Example: after page 1 it becomes 2, so the next
        // load-more check compares 2 with totalPage.
        parent.activity.page += 1;
        }
}
