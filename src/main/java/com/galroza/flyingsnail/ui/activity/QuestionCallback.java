/*
 * Loads question categories. On sub_code 1000, the data array is parsed into QuestionBeans and
 * appended to the activity's questions list. A QuestionUpdateRunnable then renders them on the UI
 * thread. Other codes leave the list and the screen untouched.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.QuestionBean;

import app.http.HttpUtils;

import java.util.List;

class QuestionCallback extends HttpUtils.ResponseHandler {
    final QuestionActivity activity;

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    QuestionCallback(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            List<QuestionBean> questionBeans = JSON.parseObject(jsonObject.getString("data"), new QuestionListReference(this));
            // addAll appends, so a repeated request grows the list instead of replacing it.
            activity.questions.addAll(questionBeans);
            activity.runOnUiThread(new QuestionUpdateRunnable(this));
        }
    }
}
