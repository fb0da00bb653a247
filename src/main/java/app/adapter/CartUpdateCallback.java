/*
 * Handles the reply to a cart count update: each of its three callbacks closes the loading dialog
 * the request opened, and a reply whose result object carries a sub_code other than 1000 shows its
 * sub_msg as a toast.
 */
package app.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseDialog;

import app.http.HttpUtils;
import com.hjq.toast.ToastUtils;

class CartUpdateCallback extends HttpUtils.ResponseHandler {
    final CartAdapter cartAdapter;
    final BaseDialog dialog;

    CartUpdateCallback(CartAdapter cartAdapter, BaseDialog dialog) {
        this.cartAdapter = cartAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String data) throws Exception {
        dialog.dismiss();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        // The error check expects the body to hold a result object with an integer sub_code.
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        dialog.dismiss();
        if (result.getInteger("sub_code") != 1000) {
            ToastUtils.show(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {
        dialog.dismiss();
    }
}
