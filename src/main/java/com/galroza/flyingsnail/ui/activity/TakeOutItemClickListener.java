/*
 * Opens the link of a tapped takeout item. Items with platform 1 open in BrowserActivity. Any
 * other item needs the Taobao app, which is checked through PackageManager. The link is then
 * opened with AlibcTrade.openByUrl in the Taobao client, falling back to an H5 page, and the
 * outcome is reported to TaobaoTradeCallback.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.TakeOutBean;

import java.util.HashMap;

class TakeOutItemClickListener implements BaseAdapter.OnItemClickListener {
    final TakeOutActivity activity;

    TakeOutItemClickListener(TakeOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Log.i("logger", "onItemClick: " + ((TakeOutBean) activity.adapter.getData().get(position)).getLink());
        // Platform 1 links skip the Taobao check entirely and open in the in-app browser.
        if (((TakeOutBean) activity.adapter.getData().get(position)).getPlatform() == 1) {
            BrowserActivity.start(activity, ((TakeOutBean) activity.adapter.getData().get(position)).getLink());
            return;
        }
        // packageInfo stays null when getPackageInfo throws NameNotFoundException, so the null
        // check below catches an uninstalled app.
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = activity.getPackageManager();
            packageInfo = packageManager.getPackageInfo("com.taobao.taobao", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        if (packageInfo == null) {

            activity.toast("请安装淘宝客户端");
            return;
        }

        try {
            AlibcShowParams showParams = new AlibcShowParams();
            // With Auto open type and the "taobao" client, the SDK tries the native app first. The
            // fail mode below then falls back to an H5 page if that fails.
            showParams.setOpenType(OpenType.Auto);
            showParams.setClientType("taobao");
            showParams.setBackUrl("");
            showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
            AlibcTaokeParams taoKeParams = new AlibcTaokeParams("", "", "");
            taoKeParams.setPid("YOUR_TAOKE_PID");
            HashMap<String, String> trackParams = new HashMap<>();
            // The callback receives this listener so it can reach the activity when it shows a
            // failure toast.
            AlibcTrade.openByUrl(activity, "", ((TakeOutBean) activity.adapter.getData().get(position)).getLink(), null, new WebViewClient(), new WebChromeClient(), showParams, null, trackParams, new TaobaoTradeCallback(this));
        } catch (Exception e) {
            activity.toast("请安装淘宝客户端");
        }
    }
}
