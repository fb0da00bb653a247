/*
 * Label adapter for the hot-word list built by SearchKeywordTask. Each label shows its word; a tap
 * moves the word to the end of SearchActivity's historyList, saves the whole history to a file and
 * opens SearchContentActivity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import app.http.FileUtil;

import java.util.List;

class SearchKeywordAdapter extends LabelFlowAdapter<String> {
    final SearchKeywordTask parent;

    SearchKeywordAdapter(SearchKeywordTask parent,int layoutId,List list){
        super(layoutId,list);
        this.parent = parent;
        }

    @Override
    public void bindView(View view,String text,int position){
        setText(view,R.id.item_text,text);
        }

    @Override
    public void onItemClick(View view,String text,int position){
        super.onItemClick(view,text,position);

        // Removing any earlier copy first keeps historyList free of duplicates, with the newest
        // term last. Example: tapping b on [a, b, c] gives [a, c, b].
        if(parent.parent.activity.historyList.contains(text)){
            parent.parent.activity.historyList.remove(text);
            }

        parent.parent.activity.historyList.add(text);

        // The whole history is written as a JSON array to searchHistory.txt in the directory from
        // FileUtil.getDirPath, reaching SearchActivity through two parent links.
        FileUtil.writeFile(
            FileUtil.getDirPath(parent.parent.activity)+"searchHistory.txt",
            JSON.toJSONString(parent.parent.activity.historyList),
            false
            );

        // Passes the tapped word as "key" and SearchActivity's position as "position".
        Intent intent=new Intent(parent.parent.activity, SearchContentActivity.class);
        intent.putExtra("key",text);
        intent.putExtra("position",parent.parent.activity.position);
        parent.parent.activity.startActivity(intent);
        }
}
