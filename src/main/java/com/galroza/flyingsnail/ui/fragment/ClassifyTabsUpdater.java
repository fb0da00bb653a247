/*
 * Runs on the UI thread once the home classify request returns, and turns the raw JSON into the
 * home pager's pages and tab labels. It acts only when result.sub_code is 1000, and then writes
 * straight into HomeFragment's titles list, view pager and tab layout through the callback's outer
 * reference.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.net.module.HomeData;

import java.util.List;

class ClassifyTabsUpdater implements Runnable {

    final ClassifyResponseCallback owner;

    final String json;

    ClassifyTabsUpdater(ClassifyResponseCallback callback, String json) {
        owner = callback;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject ret = JSON.parseObject(json).getJSONObject("result");
        // getInteger returns a boxed Integer, so a response without sub_code fails on unboxing
        // here instead of being skipped.
        if (ret.getInteger("sub_code") == 1000) {
            owner.outer.tv_count.setVisibility(View.VISIBLE);
            owner.outer.titles.add("精选");
            List<HomeData.ResultBean.DataBean.ClassifiesBean> ss = JSON.parseObject(ret.getString("data"), new TypeReference<List<HomeData.ResultBean.DataBean.ClassifiesBean>>() {
            });
            BaseFragmentAdapter<Fragment> adapter = new BaseFragmentAdapter<>(owner.outer.getActivity());
            // The first page is always the featured fragment, and the categories from index 1 on
            // each get their own page, so 4 categories give 1 + 3 = 4 pages.
            adapter.addFragment(HomeJingxuanFragment.newInstance());

            for (int n = 1; n < ss.size(); n++) {
                adapter.addFragment(HomeOtherFragment.newInstance(ss.get(n).getList(), ss.get(n).getName(), ss.get(n).getCid()));
                owner.outer.titles.add(ss.get(n).getName());
            }

            owner.outer.vp.setAdapter(adapter);
            // Keeps every page alive off-screen, so switching tabs never rebuilds one.
            owner.outer.vp.setOffscreenPageLimit(adapter.getCount());

            // Labels come from every category including index 0, so label 0 names the featured
            // page and the label count equals the page count.
            String[] st = new String[ss.size()];
            for (int i = 0; i < ss.size(); i++) {
                st[i] = ss.get(i).getName();
            }

            owner.outer.tabLayout.setViewPager(owner.outer.vp, st);
        }
    }

}
