/*
 * Parses a hot-word response for the search screen. On sub_code 1000 it reads the keyword array
 * from data as a list of strings and installs it as a SearchKeywordAdapter on the activity's
 * labelFlowLayout.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

import java.util.List;

class SearchKeywordTask implements Runnable {
    final HotWordCallback parent;
    final String json;

    SearchKeywordTask(HotWordCallback parent,String json){
        this.parent = parent;
        this.json = json;
        }

    @Override
    public void run(){
        JSONObject o=JSON.parseObject(json);
        JSONObject result=o.getJSONObject("result");

        // Other codes leave the current labels in place.
        if(result.getInteger("sub_code") == 1000){
            JSONObject data=result.getJSONObject("data");
            // The keyword field is itself JSON text, so it is read as a string and parsed a second
            // time.
            List<String> list=JSON.parseObject(data.getString("keyword"),new SearchKeywordTypeRef(this));
            parent.activity.labelFlowLayout.setAdapter(new SearchKeywordAdapter(this,R.layout.item_textview,list));
            }

        }
}
