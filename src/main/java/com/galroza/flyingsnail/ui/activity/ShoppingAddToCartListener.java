/*
 * Checks the spec choices made in the product spec dialog and builds the order payload for
 * ShoppingDetailActivity.callConfirmOrder. ruleCursor decides how many choices are required.
 * selectedLabel and selectedTag supply the chosen values, and the two spec views supply their
 * names. The payload is an array holding one shop entry with one item, its quantity and its chosen
 * rules. The spec dialog is closed before the confirm call.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

class ShoppingAddToCartListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;
    final TextView firstSpecView;
    final TextView secondSpecView;
    final TextView quantityView;

    ShoppingAddToCartListener(final ShoppingDetailActivity activity, final TextView firstSpecView, final TextView secondSpecView, final TextView quantityView) {
        this.activity = activity;
        this.firstSpecView = firstSpecView;
        this.secondSpecView = secondSpecView;
        this.quantityView = quantityView;
    }

    @Override
    public void onClick(final View view) {
        // With 2 or more spec groups both choices are required, with exactly 1 only the first, and
        // with 0 none; each prompt appends the spec name shown in the view.
        if (this.activity.ruleCursor >= 2) {
            if (this.activity.selectedLabel == null) {
                this.activity.toast("请选择商品" + this.firstSpecView.getText());
                return;
            }
            if (this.activity.selectedTag == null) {
                this.activity.toast("请选择商品" + this.secondSpecView.getText());
                return;
            }
        }
        else if (this.activity.ruleCursor > 0 && this.activity.selectedLabel == null) {
            this.activity.toast("请选择商品" + this.firstSpecView.getText());
            return;
        }
        // The resulting shape is [{shop_id, item:[{item_id, count, rule:[...]}]}].
        final JSONArray array = new JSONArray();
        final JSONObject jsonObject = new JSONObject();
        if (StringUtils.isNotEmpty(this.activity.itemData.getString("shop_id"))) {
            jsonObject.put("shop_id", (Object)this.activity.itemData.getString("shop_id"));
        }
        else {
            // A blank shop_id falls back to the number 1, so the field is an integer here but a
            // string otherwise.
            jsonObject.put("shop_id", (Object)1);
        }
        final JSONArray array2 = new JSONArray();
        final JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("item_id", (Object)this.activity.itemId);
        // count comes from the quantity view's text; non-numeric text makes parseInt throw.
        jsonObject2.put("count", (Object)Integer.parseInt("" + this.quantityView.getText()));
        final JSONArray array3 = new JSONArray();
        if (StringUtils.isNotEmpty(this.activity.selectedLabel)) {
            final JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("name", (Object)("" + this.firstSpecView.getText()));
            jsonObject3.put("value", (Object)this.activity.selectedLabel);
            array3.add((Object)jsonObject3);
        }
        if (StringUtils.isNotEmpty(this.activity.selectedTag)) {
            final JSONObject jsonObject4 = new JSONObject();
            jsonObject4.put("name", (Object)("" + this.secondSpecView.getText()));
            jsonObject4.put("value", (Object)this.activity.selectedTag);
            array3.add((Object)jsonObject4);
        }
        // rule is an empty array when nothing was chosen. For example, label Red under Color and
        // tag L under Size give [{name:Color,value:Red},{name:Size,value:L}].
        jsonObject2.put("rule", (Object)array3);
        array2.add((Object)jsonObject2);
        jsonObject.put("item", (Object)array2);
        array.add((Object)jsonObject);
        this.activity.specDialog.dismiss();
        ShoppingDetailActivity.callConfirmOrder(this.activity, array);
    }
}
