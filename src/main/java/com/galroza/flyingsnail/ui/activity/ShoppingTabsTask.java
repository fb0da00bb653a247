/*
 * Builds the shopping tabs from a category-list response: a featured fragment first, then one
 * ShoppingOtherFragment per ClassifyBean, with the titles appended to searchHistory in the same
 * order. It sets the fragment adapter on the ViewPager and hands the titles to the sliding tab
 * layout. Nothing happens unless sub_code is 1000.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.galroza.flyingsnail.ui.fragment.ShoppingFeaturedFragment;
import com.galroza.flyingsnail.ui.fragment.ShoppingOtherFragment;

import java.util.List;

class ShoppingTabsTask implements Runnable {
    final CatListCallback callback;
    final String json;

    ShoppingTabsTask(CatListCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject js_1 = JSON.parseObject(json).getJSONObject("result");
        if (js_1.getInteger("sub_code") == 1000) {
            // Added before the loop, so this title is appended ahead of the category titles,
            // matching the featured fragment added first.
            callback.outer.searchHistory.add("精选");
            String json_2 = js_1.getString("data");
            List<ClassifyBean> typeList_3 = JSON.parseObject(json_2, new ClassifyTypeRef(this));
            BaseFragmentAdapter i = new BaseFragmentAdapter(callback.outer.getActivity());
            ShoppingFeaturedFragment featuredFragment = ShoppingFeaturedFragment.newInstance();
            i.addFragment(featuredFragment);
            for (int itemId = 0; itemId < typeList_3.size(); ++itemId) {
                ShoppingOtherFragment fragment = ShoppingOtherFragment.newInstance(typeList_3.get(itemId).getId());
                i.addFragment(fragment);
                callback.outer.searchHistory.add(typeList_3.get(itemId).getName());
            }
            callback.outer.vp.setAdapter(i);
            // The limit equals the page count, so every tab's fragment stays alive once created.
            callback.outer.vp.setOffscreenPageLimit(i.getCount());
            String[] strArr = new String[callback.outer.searchHistory.size()];
            for (int i1 = 0; i1 < callback.outer.searchHistory.size(); i1++) {
                strArr[i1] = callback.outer.searchHistory.get(i1);
            }
            // The titles array is copied from searchHistory in list order, so with two categories
            // A and B it holds 精选, A, B for three pages, if the list began empty.
            callback.outer.slidingTabLayout.setViewPager(callback.outer.vp, strArr);
        }
    }
}
