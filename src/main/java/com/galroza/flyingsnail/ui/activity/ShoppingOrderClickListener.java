/*
 * Checks the spec selections on the shopping detail screen and then adds the item to the cart.
 * When ruleCursor is 2 or more, both selectedLabel and selectedTag are required. When it is 1,
 * only selectedLabel is required, and at 0 or below neither is. A missing choice shows a toast
 * naming the group from its label text. The chosen values become name and value pairs passed to
 * callAddToCart with the price label text.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

class ShoppingOrderClickListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;
    final TextView firstLabel;
    final TextView secondLabel;
    final TextView priceLabel;

    ShoppingOrderClickListener(ShoppingDetailActivity activity, TextView firstLabel, TextView secondLabel, TextView priceLabel) {
        this.activity = activity;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.priceLabel = priceLabel;
    }

    @Override
    public void onClick(View v) {
        if (activity.ruleCursor >= 2) {
            if (activity.selectedLabel == null) {
                activity.toast("请选择商品" + firstLabel.getText());
                return;
            }
            if (activity.selectedTag == null) {
                activity.toast("请选择商品" + secondLabel.getText());
                return;
            }
        } else {
            if (activity.ruleCursor > 0 && activity.selectedLabel == null) {
                activity.toast("请选择商品" + firstLabel.getText());
                return;
            }
        }
        JSONArray jsonArray = new JSONArray();
        // The checks above only reject null, so an empty-string selection passes them but is left
        // out here. For example, a first label Color with selection Red gives
        // [{"name":"Color","value":"Red"}].
        if (StringUtils.isNotEmpty(activity.selectedLabel)) {
            JSONObject object = new JSONObject();
            object.put("name", firstLabel.getText() + "");
            object.put("value", activity.selectedLabel);
            jsonArray.add(object);
        }
        if (StringUtils.isNotEmpty(activity.selectedTag)) {
            JSONObject object = new JSONObject();
            object.put("name", secondLabel.getText() + "");
            object.put("value", activity.selectedTag);
            jsonArray.add(object);
        }
        ShoppingDetailActivity.callAddToCart(activity, jsonArray, "" + priceLabel.getText());
    }
}
