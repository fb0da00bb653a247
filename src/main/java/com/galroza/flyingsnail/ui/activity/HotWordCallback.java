/*
 * HTTP handler for SearchActivity's hot-word request. The raw body is handed to SearchKeywordTask
 * on the UI thread; the success and error callbacks do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class HotWordCallback extends HttpUtils.ResponseHandler {
    final SearchActivity activity;

    HotWordCallback(SearchActivity activity)
        {this.activity = activity;}

    @Override
    public void onRawResponse(String json)throws Exception
        {activity.runOnUiThread(new SearchKeywordTask(this,json));}

    @Override
    public void onError(Exception e)
        {}

    @Override
    public void onSuccess(String s)throws Exception
        {}

    }
