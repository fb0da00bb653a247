/*
 * Shows one category tab set chosen by the "type" argument. Type 1 posts an empty request for
 * moment categories, and type 2 posts one for source categories. Each request has its own callback
 * that receives the response. The request is sent from initData, so the argument must be set
 * through newInstance before the fragment is added.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.http.HttpUtils;
import butterknife.BindView;

public final class FaquanPlatformFragment extends BaseFragment {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabflowLayout;

    private void loadFaquanList() {

        // Both category requests send no body; the callbacks get everything they need from the
        // response.
        HttpUtils.postEmpty(ApiUrls.appSourceCat, new ResultCallback(this));
    }

    private void loadOtherList() {
        HttpUtils.postEmpty(ApiUrls.appMomentCat, new MomentCatCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faquan_inter;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Storing type in the arguments lets initData read it again after the fragment is recreated.
     */
    public static FaquanPlatformFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        FaquanPlatformFragment fragment = new FaquanPlatformFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("type");
            // A missing argument reads as 0, so that case sends no request, and neither does any
            // type other than 1 or 2.
            if (type == 1) {
                loadOtherList();
            }else if (type == 2) {
                loadFaquanList();
            }
        }

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }
}
