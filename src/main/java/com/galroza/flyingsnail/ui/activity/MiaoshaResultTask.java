/*
 * Applies a parsed MiaoshaData reply. When sub_code is 1000 and the tqg_t list has entries, it
 * fills the tab adapter with them and loads the goods page for the first entry's t value.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.net.module.MiaoshaData;

import java.util.List;

class MiaoshaResultTask implements Runnable {

    final MiaoshaCallback owner;
    final MiaoshaData data;

    MiaoshaResultTask(MiaoshaCallback Callback, MiaoshaData data) {
        this.owner = Callback;
        this.data = data;
    }

    @Override
    public void run() {
        if (data.getResult().getSub_code() == 1000) {
            List<MiaoshaData.ResultBean.DataBean.TqgTBean> tqg_t = data.getResult().getData().getTqg_t();
            // A null or empty list, or any other sub_code, leaves the tabs and goods untouched.
            if (tqg_t != null && tqg_t.size() > 0) {
                owner.activity.tabAdapter.setData(tqg_t);
                owner.activity.loadGoodsPage(tqg_t.get(0).getT());
            }
        }
    }
}
