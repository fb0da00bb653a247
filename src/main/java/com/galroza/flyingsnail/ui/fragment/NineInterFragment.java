/*
 * Fragment built with a type argument. When its data is set up, it posts an empty parameter map to
 * the classify endpoint and hands the response to TabDataCallback together with that type. Its
 * layout binds a ViewPager and a SlidingTabLayout through ButterKnife.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.activity.NineActivity;

import java.util.HashMap;

import app.http.HttpUtils;
import butterknife.BindView;

public final class NineInterFragment extends BaseFragment<NineActivity> {

    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.tl_1)
    SlidingTabLayout slidingTabLayout;

    /**
     * Stores type in the arguments bundle so it survives re-creation of the fragment; initData
     * reads it back.
     */
    public static NineInterFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NineInterFragment f = new NineInterFragment();
        f.setArguments(args);
        return f;
    }

    private void loadTabs(int type) {

        //parameters
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The map carries no parameters; type is not sent but kept in the callback for use with
        // the reply.
        HttpUtils.post2(ApiUrls.appClassify, paramsMap, null, new TabDataCallback(this, type));
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Without arguments, no request is made and the tabs stay empty.
        if (args != null) {
            int type = args.getInt("type");
            loadTabs(type);
        }
    }

    @Override
    protected void initView() {


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nine_inter;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
