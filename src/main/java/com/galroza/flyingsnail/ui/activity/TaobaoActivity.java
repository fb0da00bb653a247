/*
 * Taobao channel page. initData places the toolbar under the status bar and sends two requests:
 * platform categories (platform "tb") to TaobaoCallback, and banners (position 4) to
 * TaobaoDataCallback. It then configures the banner view with its adapter and page-click listener,
 * both of which receive this activity. The message icon requires a stored login token, but search
 * does not.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;

import app.http.HttpUtils;
import app.http.SpUtils;

import java.util.HashMap;

public class TaobaoActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao;
    }

    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.banner_view)
    BannerViewPager<BannerBean, BaseViewHolder<BannerBean>> banner;
    @BindView(R.id.tl_1)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(this, new View[]{mToolbar});
        loadPlatformData();
        loadBannerData();
        // The banner gets indicator slider widths of 10 and 20, 5 dp rounded corners and the
        // activity's lifecycle. create() is called after the adapter and the page-click listener
        // are set.
        banner.setIndicatorSliderWidth(10, 20).setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(5.0F)).setLifecycleRegistry(getLifecycle()).setAdapter(new BannerAdapter2(this)).setOnPageClickListener(new BannerClickListener(this)).create();
    }

    @Override
    protected void initView() {
        // Both the message icon and the search bar route their clicks to onClick below.
        setOnClickListener(new int[]{R.id.iv_ling, R.id.ll_search});
    }

    private void loadBannerData() {
        HashMap<String, Object> param = new HashMap<>();
        // Banners are requested with "position" set to 4, and TaobaoDataCallback handles the
        // reply.
        param.put("position", 4);
        HttpUtils.post2(ApiUrls.appGetBanner, param, null, new TaobaoDataCallback(this));
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // An empty stored token sends a tap on the message icon to LoginActivity and returns. A
        // tap on search falls through to the switch and opens SearchActivity even when there is no
        // token.
        if ("".equals(SpUtils.getString2(TaobaoActivity.this, "token", ""))) {
            if (v.getId() == R.id.iv_ling) {
                startActivity(LoginActivity.class);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.iv_ling:
                startActivity(MessageActivity.class);
                break;
            case R.id.ll_search:
                startActivity(SearchActivity.class);
                break;
        }
    }

    /**
     * 获取平台信息
     */
    private void loadPlatformData() {
        HashMap<String, Object> param = new HashMap<>();
        // The "tb" platform value decides which classification data appClassify returns, and
        // TaobaoCallback handles it.
        param.put("platform", "tb");
        HttpUtils.post2(ApiUrls.appClassify, param, null, new TaobaoCallback(this));
    }
}
