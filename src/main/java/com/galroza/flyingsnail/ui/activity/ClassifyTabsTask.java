package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.i;
import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.galroza.flyingsnail.ui.fragment.NoticeListFragment;

import java.util.List;

/**
 * Builds one notice tab per category from the response. It touches views, so it must run on the UI
 * thread.
 */
class ClassifyTabsTask implements Runnable {
    final MessageListCallback host;

    final JSONObject json;

    ClassifyTabsTask(MessageListCallback host, JSONObject json){
        this.host=host;
        this.json=json;
    }

    @Override
    public void run() {
        // "data" is a JSON string holding the category list. Each entry supplies a tab title (con)
        // and a fragment type.
        List<ClassifyBean> classifyBeans = JSON.parseObject(json.getString("data"), new ClassifyListTypeReference(this));
        String[] titles = new String[classifyBeans.size()];
        i mPagerAdapter = new i<>(this.host.outer.getFragmentHost());

        // Titles and fragments are added in the same order, so tab i always matches page i.
        for (int i=0;i<classifyBeans.size();i++){
            titles[i]=classifyBeans.get(i).getCon();
            mPagerAdapter.a(NoticeListFragment.newInstance(classifyBeans.get(i).getType()));
        }
        this.host.outer.vp.setAdapter(mPagerAdapter);
        // 预加载全部数据
        this.host.outer.vp.setOffscreenPageLimit(mPagerAdapter.getCount());
        this.host.outer.tabLayout.setViewPager(this.host.outer.vp,titles);
    }
}
