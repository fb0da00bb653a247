package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class SearchCallback extends HttpUtils.ResponseHandler {
    final SearchActivity activity;

    SearchCallback(SearchActivity activity)
        {this.activity = activity;}

    @Override
    public void onRawResponse(String json)throws Exception
        {activity.runOnUiThread(new SearchKeywordTask(this,json));}

    @Override
    public void onError(Exception e)
        {}

    @Override
    public void onFailure(String s)throws Exception
        {}

    }
