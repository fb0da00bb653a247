/*
 * Shows one college detail on the UI thread. It sets the title bar from data.title, wraps
 * data.content in an HTML page with a device-width viewport and full-width images and tables, and
 * loads that page into the activity's web view. A source_url containing .mp4 is handed to the
 * video view; otherwise the view with id ll is hidden.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class CollegeDetailRender implements Runnable {
    final CollegeDetailCallback owner;
    final JSONObject data;

    CollegeDetailRender(CollegeDetailCallback owner, JSONObject data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.activity.titleBar.setTitle(data.getString("title"));
        // The content string is placed as-is between the head markup and the closing html tag, so
        // it must already be HTML.
        String content = data.getString("content");
        // 设置页面的字符编码
        String encoder = "UTF-8";

        // 设置网页内容
        content =
                "<html><head>"
                        + "<meta charset=\"utf-8\">"
                        + "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width,"
                        + "initial-scale=1.0,"
                        + "maximum-scale=1.0,"
                        + "user-scalable=false"+
                        "\" />"
                        + "<style>img{width:100%;}</style>"
                        +"<style>img{height:auto;}</style>"
                        +"<style>table{width:100%;}</style>"
                        +content+
                        "</html>";

        // 加载网页
        owner.activity.browserView.loadDataWithBaseURL(null, content, "text/html", encoder, null);
        if (data.getString("source_url")!=null&&data.getString("source_url").contains(".mp4")){
            owner.activity.vv.setVideoSource(  data.getString("source_url"));
        }else {
            owner.activity.findViewById(R.id.ll).setVisibility(View.GONE);
        }
    }
}
