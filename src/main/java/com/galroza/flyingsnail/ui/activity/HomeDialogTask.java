/*
 * Builds and shows the home dialog on the UI thread, putting data's title into tv_content. The
 * cancel button only dismisses the dialog, while the search button goes to
 * HomeSearchDialogListener, which reads data back through this task.
 */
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
        new com.hjq.base.BaseDialog.Builder<>(parent.activity).
            setContentView(R.layout.dialog_home).
            setText(R.id.tv_content,data.getString("title")).
            setOnClickListener(R.id.tv_cancel,(com.hjq.base.BaseDialog.OnClickListener<TextView>)(dialog,v)->dialog.dismiss()).
            setOnClickListener(R.id.tv_search,new HomeSearchDialogListener(this)).
            show();

        // markShown runs right after show(), whichever button the user later taps or even if
        // neither is tapped.
        parent.activity.dataManager.markShown();
        }
}
