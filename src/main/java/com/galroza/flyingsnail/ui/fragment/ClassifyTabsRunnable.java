/*
 * Builds the classify screen's tabs from the server's category response. It parses the JSON and
 * checks the result code. On success it creates one TabFragment per platform, puts them in the
 * owner's ViewPager, and binds the flow tab layout to that pager through a ClassifyTabAdapter over
 * the same list. Since it changes views, it has to run on the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.List;

/**
 * 平台分类处理自定义线程对象
 */
class ClassifyTabsRunnable implements Runnable {
    /**
     * 所属外部类
     */
    final MomentCatCallback handler;

    /**
     * 服务器返回数据
     */
    final String responseBody;

    /**
     * 构造
     * @param _handler 外部类
     * @param _responseBody 服务器返回内容
     */
    ClassifyTabsRunnable(MomentCatCallback _handler, String _responseBody) {
        this.handler = _handler;
        this.responseBody = _responseBody;
    }

    @Override
    public void run() {
        JSONObject object = JSON.parseObject(responseBody);
        JSONObject result = object.getJSONObject("result");
        // Only sub_code 1000 counts as success; any other code leaves the pager and tabs as they
        // were.
        if(result.getInteger("sub_code") == 1000) {   // 查询成功
            String data = result.getString("data");
            List<ClassifyBean> items = JSON.parseObject(data,new ClassifyTabTypeReference(ClassifyTabsRunnable.this));
            com.hjq.base.BaseFragmentAdapter<BaseFragment> tabAdapter
                    = new com.hjq.base.BaseFragmentAdapter<>(handler.owner);
            // Fragments are added in list order, so page i and tab i refer to the same platform;
            // each is created with 2 and that item's platform.
            for(int i = 0; i < items.size(); i++) {
                tabAdapter.addFragment(TabFragment
                        .newInstance(2,items.get(i).getPlatform()));
            }
            handler.owner.vp.setAdapter(tabAdapter);
            // Setting the offscreen limit to the page count keeps every page alive; for example, 5
            // platforms keep all 5 fragments instead of recreating them on swipe.
            handler.owner.vp.setOffscreenPageLimit(tabAdapter.getCount());

            // item_text is the same view id that ClassifyTabAdapter.bindView fills, so the
            // selected and unselected colors apply to the tab label.
            handler.owner.tabflowLayout.setViewPager(handler.owner.vp).setTextId(R.id.item_text)
                    .setSelectedColor(Color.parseColor("#FFB874")).setUnSelectedColor(Color.parseColor("#ffffff"));
            handler.owner.tabflowLayout.setAdapter(new ClassifyTabAdapter(ClassifyTabsRunnable.this
                    ,R.layout.tab_title2,items));
        }
    }
}
