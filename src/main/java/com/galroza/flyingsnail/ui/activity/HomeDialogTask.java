package com.galroza.flyingsnail.ui.activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class HomeDialogTask implements Runnable {
    final HomeDataCallback parent;
    final JSONObject data;

    HomeDialogTask(HomeDataCallback parent,JSONObject data){
        this.parent = parent;
        this.data = data;
        }

    @Override
    public void run(){
        new com.hjq.base.g_2.a_2<>(parent.activity).
            d(R.layout.dialog_home).
            b(R.id.tv_content,data.getString("title")).
            a(R.id.tv_cancel,(com.hjq.base.g_2.h<TextView>)(dialog,v)->dialog.dismiss()).
            a(R.id.tv_search,new HomeSearchDialogListener(this)).
            i();

        parent.activity.dataManager.markShown();
        }
}
