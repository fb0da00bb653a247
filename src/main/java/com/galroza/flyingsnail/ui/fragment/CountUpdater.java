/*
 * Raises one counter by one on a list item and redraws that list: when outer.key is "moment_id" it
 * adds one to share_count of the platformAdapter item at outer.pos, otherwise to like_num of the
 * detailAdapter item at the same position.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.DatabaseBean;
import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

class CountUpdater implements Runnable {

    final ResultCallback2 outer;

    CountUpdater(ResultCallback2 callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        if (outer.key.equals("moment_id")) {
            ((FaquanYouxuanBean.MomentBean) outer.outer.platformAdapter.getItem(outer.pos)).setShare_count(((FaquanYouxuanBean.MomentBean) outer.outer.platformAdapter.getItem(outer.pos)).getShare_count() + 1);
            outer.outer.platformAdapter.notifyDataSetChanged();
        } else {
            ((DatabaseBean)outer.outer.detailAdapter.getItem(outer.pos)).setLike_num(String.valueOf(Integer.parseInt(((DatabaseBean)outer.outer.detailAdapter.getItem(outer.pos)).getLike_num()) + 1));
            outer.outer.detailAdapter.notifyDataSetChanged();
        }
    }
}
