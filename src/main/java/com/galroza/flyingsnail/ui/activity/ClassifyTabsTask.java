/*
 * Turns a category list reply into the pager's tabs. The "data" field is parsed into ClassifyBean
 * entries, and each entry adds one tab title from getCon and one NoticeListFragment built from
 * getType. The filled adapter and title array then go to the host activity's pager and tab layout.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.galroza.flyingsnail.ui.fragment.NoticeListFragment;

import java.util.List;

class ClassifyTabsTask implements Runnable {
    final MessageCallback host;

    final JSONObject json;

    ClassifyTabsTask(MessageCallback host, JSONObject json){
        this.host=host;
        this.json=json;
    }

    @Override
    public void run() {
        // The type reference tells fastjson to build a list of ClassifyBean from the string.
        List<ClassifyBean> classifyBeans = JSON.parseObject(json.getString("data"), new ClassifyListTypeReference(this));
        String[] titles = new String[classifyBeans.size()];
        BaseFragmentAdapter mPagerAdapter = new BaseFragmentAdapter<>(this.host.activity);

        // Titles and fragments share index i, so the third tab shows the third category's title
        // over that category's list.
        for (int i=0;i<classifyBeans.size();i++){
            titles[i]=classifyBeans.get(i).getCon();
            mPagerAdapter.addFragment(NoticeListFragment.newInstance(classifyBeans.get(i).getType()));
        }
        this.host.activity.vp.setAdapter(mPagerAdapter);
        // 预加载全部数据
        this.host.activity.vp.setOffscreenPageLimit(mPagerAdapter.getCount());
        this.host.activity.tabLayout.setViewPager(this.host.activity.vp,titles);
    }
}
