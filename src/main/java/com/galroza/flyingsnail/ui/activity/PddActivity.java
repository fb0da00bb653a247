package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.H;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.k;
import com.hjq.base.i;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.galroza.flyingsnail.ui.fragment.TabFragment;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.e_2;

import app.http.HttpUtils;
import app.http.SpUtils;

import java.util.HashMap;

/**
 * Screen with a banner on top and two tab pages below it.
 */
public class PddActivity extends MyActivity {
    @H(R.id.banner_view)
    BannerViewPager<BannerBean, e_2<BannerBean>> banner;
    @H(R.id.t_test_title)
    Toolbar mToolbar;
    @H(R.id.tl_1)
    SlidingTabLayout slidingTabLayout;
    @H(R.id.vp)
    ViewPager vp;
    @H(R.id.ll)
    LinearLayout ll;

    /**
     * Asks for the banners at position 5. The reply is handled in BannerDataCallback.
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", 5);

        HttpUtils.post2(ApiUrls.appGetBanner, params, null, new BannerDataCallback(PddActivity.this));
    }

    @Override
    protected void initView() {
        k.b(this,mToolbar);
        i adapter = new i(this);
        adapter.a(TabFragment.newInstance(7, 1));
        adapter.a(TabFragment.newInstance(7, 2));

        vp.setAdapter(adapter);
        // The limit equals the page count, so both tab fragments stay alive when the user switches
        // tabs.
        vp.setOffscreenPageLimit(adapter.getCount());
        // The titles must match the number and order of the fragments added above.
        String[] strings = {"实时热销榜", "实时收益榜"};
        slidingTabLayout.setViewPager(vp, strings);
        requestData();
        banner.b(10, 20).d(com.zhpan.bannerview.e.a_2.a(5.0F)).a(getLifecycle())
                .a(new BannerAdapter(PddActivity.this))
                .a(new BannerItemClickListener(PddActivity.this))
                .a();

    }

    @Override
    protected void initListeners() {
        // Only these two views are routed to onClick.
        a(new int[]{R.id.iv_ling, R.id.ll_search});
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

    /**
     * Without a stored token, the message icon sends the user to login instead. Search opens
     * either way.
     */
    private static  void navigate(PddActivity activity, View v) {
        if (SpUtils.getString2(activity, "token", "") == "" && v.getId() == R.id.iv_ling) {
            activity.b(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_ling:
                activity.b(MessageActivity.class);
                break;
            case R.id.ll_search:
                activity.b(SearchActivity.class);
                break;

            default:
                break;
        }
    }
}
