package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.b_2;

import app.http.FileUtil;

import java.util.List;

class SearchKeywordAdapter extends b_2<String> {
    final SearchKeywordTask parent;

    SearchKeywordAdapter(SearchKeywordTask parent,int layoutId,List list){
        super(layoutId,list);
        this.parent = parent;
        }

    @Override
    public void a(View view,String text,int position){
        a(view,R.id.item_text,text);
        }

    @Override
    public void b(View view,String text,int position){
        super.b(view,text,position);

        if(parent.parent.activity.historyList.contains(text)){
            parent.parent.activity.historyList.remove(text);
            }

        parent.parent.activity.historyList.add(text);

        FileUtil.write(
            FileUtil.getDir(parent.parent.activity)+"searchHistory.txt",
            JSON.toJSONString(parent.parent.activity.historyList),
            false
            );

        Intent intent=new Intent(parent.parent.activity, SearchContentActivity.class);
        intent.putExtra("key",text);
        intent.putExtra("position",parent.parent.activity.position);
        parent.parent.activity.startActivity(intent);
        }
}
