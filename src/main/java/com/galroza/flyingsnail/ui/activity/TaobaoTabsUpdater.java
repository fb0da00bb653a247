/*
 * Builds the category tabs on the UI thread: only when sub_code is 1000 it parses result.data into
 * ClassifiesBean items, creates one TabFragment per item in a new BaseFragmentAdapter, and binds
 * that adapter and the item names to the view pager and sliding tab layout.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.fragment.TabFragment;

import java.util.List;

class TaobaoTabsUpdater implements Runnable {
    final TaobaoCallback owner;
    final String json;

    TaobaoTabsUpdater(TaobaoCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject response = JSON.parseObject(json);
        JSONObject result = response.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            List<HomeData.ResultBean.DataBean.ClassifiesBean> classes = JSON.parseObject(result.getString("data"), new ClassifyListTypeRef(this));
            BaseFragmentAdapter pagerAdapter = new BaseFragmentAdapter<>(owner.activity);
            // titles is filled in the same loop as the fragments, so title i matches fragment i;
            // three classes give three fragments and three titles at indexes 0 to 2.
            String[] titles = new String[classes.size()];
            for (int i = 0; i < classes.size(); i++) {
                // The first argument, 6, is passed unchanged to every TabFragment, along with the
                // item's name and cid.
                pagerAdapter.addFragment(TabFragment.newInstance(6,
                        classes.get(i).getName(), classes.get(i).getCid()));
                titles[i] = classes.get(i).getName();
            }
            owner.activity.vp.setAdapter(pagerAdapter);
            // Setting the offscreen limit to the page count keeps every tab's fragment alive once
            // it is created.
            owner.activity.vp.setOffscreenPageLimit(pagerAdapter.getCount());
            owner.activity.slidingTabLayout.setViewPager(owner.activity.vp, titles);
        }
    }
}
