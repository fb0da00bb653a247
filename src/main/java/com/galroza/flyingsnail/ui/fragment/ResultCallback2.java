/*
 * Handles a response to a TabFragment request and carries key and pos for the CountUpdater it
 * creates. Only onRawResponse acts; onError and onSuccess do nothing. A sub_code of 1000 schedules
 * the CountUpdater on the host activity's UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ResultCallback2 extends HttpUtils.ResponseHandler {

  final int pos;
  final String key;
  final TabFragment outer;

  ResultCallback2(TabFragment outer, String key, int pos) {
    this.outer = outer;
    this.key = key;
    this.pos = pos;
  }

  @Override public void onError(Exception e) {

  }

  @Override public void onSuccess(String response) throws Exception {

  }

  @Override public void onRawResponse(String response) throws Exception {
    JSONObject jsonObject = JSON.parseObject(response);
    JSONObject responseJson = jsonObject.getJSONObject("result");
    int subCode = responseJson.getInteger("sub_code");

    if (subCode == 1000) {
      // runOnUiThread makes CountUpdater's work run on the main thread, whatever thread delivers
      // the response.
      outer.getAttachActivity().runOnUiThread(new CountUpdater(this));
    }
  }
}
