/*
 * Receives the result of each asynchronous call made by HttpUtils, removes that call from the
 * shared pending list under its lock, and passes the body to the caller's ResponseHandler.
 * Successful responses are checked for an in-body sub code before reaching onRawResponse; other
 * responses are checked for a 401 code before reaching onSuccess. Parse or handler exceptions go
 * to onError.
 */
package app.http;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.common.MyApplication;
import com.galroza.flyingsnail.ui.activity.InviteCodeActivity;

import java.io.IOException;

import com.hjq.toast.ToastUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
    final HttpUtils httpUtils;
    final HttpUtils.ResponseHandler handler;

    ResponseCallback(HttpUtils httpUtils, HttpUtils.ResponseHandler handler) {
        this.httpUtils = httpUtils;
        this.handler = handler;
    }


    @Override public void onFailure(Call call, IOException e) {
        Log.i("---res HttpUtils", "okHttpClient request is failure>>>"+e.getMessage());
        synchronized (httpUtils.calls) {
            httpUtils.calls.remove(call);
        }
        // Failures whose text mentions a closed socket are dropped without calling the handler.
        if (!e.toString().contains("Socket closed")) {
            handler.onError(e);
        }
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        synchronized (httpUtils.calls) {
            httpUtils.calls.remove(call);
        }
        String resString = response.body().string();
        if(response.isSuccessful()){
            try {
                JSONObject original = JSON.parseObject(resString);
                // If the body lacks a result object or its sub_code, the thrown exception sends
                // the call to onError instead of onRawResponse.
                JSONObject result  = original.getJSONObject("result");
                int subCode = result.getInteger("sub_code");
                // A sub_code of 2004 opens InviteCodeActivity from the application context, which
                // needs FLAG_ACTIVITY_NEW_TASK, passing the saved token, and the body is still
                // delivered afterwards.
                if(subCode == 2004){
                    Intent intent = new Intent(MyApplication.context, InviteCodeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("token", SpUtils.getString2(MyApplication.context, "token", ""));
                    MyApplication.context.startActivity(intent);
                    ToastUtils.show(result.getString("sub_msg"));
                }
                handler.onRawResponse(resString);
            } catch (Exception e) {
                Log.i("logger sucerror", "onResponse: "+e.getMessage());
                handler.onError(new Exception(e.getMessage()));
            }
        }else{
            try {
                JSONObject result = JSON.parseObject(resString);
                int code = result.getInteger("code");
                // A 401 code clears the stored token and shows a toast before the body is still
                // handed to onSuccess.
                if(code == 401){
                    SpUtils.putString(MyApplication.context,"token","");
                    ToastUtils.show("登录失效，请重新登录");
                }
                handler.onSuccess(resString);
            } catch (Exception e) {
                Log.i("logger", "onResponse: "+e.getMessage());
                handler.onError(new Exception(e.getMessage()));
            }

        }
    }
}
