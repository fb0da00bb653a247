/*
 * Requests the notice categories from appNoticeCat as soon as initData runs, and MessageCallback
 * receives the reply along with this activity; the bound tab layout and pager are not filled in
 * this class.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;

public class MessageActivity extends MyActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        loadMessageList();
    }

    @Override
    protected void initListener() {

    }

    private void loadMessageList(){
        HttpUtils.get(ApiUrls.appNoticeCat, new MessageCallback(this));
    }
}
