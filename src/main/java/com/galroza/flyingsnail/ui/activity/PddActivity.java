/*
 * Builds a screen with a banner carousel on top and two TabFragment pages under a sliding tab bar.
 * initView wires the pager and tabs, starts the banner data request, and configures the banner
 * with its adapter and page-click listener. The banner data comes back through BannerDataCallback.
 * Taps on the message icon and the search bar go through onClick to navigate. navigate sends a
 * user with no saved token to login when they tap the message icon.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.galroza.flyingsnail.ui.fragment.TabFragment;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;

import app.http.HttpUtils;
import app.http.SpUtils;

import java.util.HashMap;

public class PddActivity extends MyActivity {
    @BindView(R.id.banner_view)
    BannerViewPager<BannerBean, BaseViewHolder<BannerBean>> banner;
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.tl_1)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Asks the server for the banners at position 5 and hands this activity to BannerDataCallback
     * so that the response can fill the banner.
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", 5);

        HttpUtils.post2(ApiUrls.appGetBanner, params, null, new BannerDataCallback(PddActivity.this));
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this,mToolbar);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(this);
        adapter.addFragment(TabFragment.newInstance(7, 1));
        adapter.addFragment(TabFragment.newInstance(7, 2));

        vp.setAdapter(adapter);
        // The limit equals the page count (2), so both fragments stay alive and switching tabs
        // does not rebuild them.
        vp.setOffscreenPageLimit(adapter.getCount());
        // The titles are matched to pages by index, so their order must follow the addFragment
        // calls: second argument 1 and then 2.
        String[] strings = {"实时热销榜", "实时收益榜"};
        slidingTabLayout.setViewPager(vp, strings);
        requestData();
        banner.setIndicatorSliderWidth(10, 20).setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(5.0F)).setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter(PddActivity.this))
                .setOnPageClickListener(new BannerItemClickListener(PddActivity.this))
                .create();

    }

    @Override
    protected void initListener() {
        // Both views send their clicks to onClick, which hands them to navigate.
        setOnClickListener(new int[]{R.id.iv_ling, R.id.ll_search});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        navigate(PddActivity.this, v);
    }

    private static  void navigate(PddActivity activity, View v) {
        // A missing token is read as "" and counts as logged out. Only the message icon needs
        // login, so search still opens without a token.
        if (SpUtils.getString2(activity, "token", "").equals("") && v.getId() == R.id.iv_ling) {
            activity.startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_ling:
                activity.startActivity(MessageActivity.class);
                break;
            case R.id.ll_search:
                activity.startActivity(SearchActivity.class);
                break;

            default:
                break;
        }
    }
}
