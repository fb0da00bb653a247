/*
 * Turns a category-list reply into the pager and its tab strip for the ResultCallback's fragment.
 * Each ClassifyBean becomes one type-3 TabFragment page keyed by its id, and the same list feeds
 * the tab titles, so tab position and page position line up one to one.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

class ClassifyLoadTask implements Runnable {
    final ResultCallback callback;
    final String response;

    ClassifyLoadTask(ResultCallback callback_, String response_) {
        callback = callback_;
        response = response_;
    }

    @Override
    public void run() {
        JSONObject o = JSON.parseObject(response);
        JSONObject result = o.getJSONObject("result");
        // Nothing is built unless sub_code is 1000, so on any other code the pager keeps whatever
        // adapter it already had.
        if (result.getInteger("sub_code") == 1000) {
            List<ClassifyBean> list = JSON.parseObject(result.getString("data"), new ClassifyLoadTypeReference(this));
            com.hjq.base.BaseFragmentAdapter pagerAdapter = new com.hjq.base.BaseFragmentAdapter<>(callback.outer);

            for (int i = 0; i < list.size(); i++) {
                pagerAdapter.addFragment(TabFragment.newInstance(3, list.get(i).getId()));
            }
            callback.outer.vp.setAdapter(pagerAdapter);
            // Keeping as many offscreen pages as there are pages keeps every category page alive
            // once created; with 6 categories the limit is 6.
            callback.outer.vp.setOffscreenPageLimit(pagerAdapter.getCount());

            callback.outer.tabflowLayout
                    .setViewPager(callback.outer.vp)
                    .setTextId(R.id.item_text)
                    .setSelectedColor(Color.parseColor("#FFB874"))
                    .setUnSelectedColor(Color.parseColor("#ffffff"));

            callback.outer.tabflowLayout.setAdapter(new TabTitleAdapter(this, R.layout.tab_title2, list));
        }
    }
}
