/*
 * Shows a category's video list under a header holding two text fields, an image banner and a
 * two-column grid, all built in initData from the "type" argument. That argument becomes
 * classifyId, which loadClassifyGoods posts as classify_id to the appSxy endpoint, with
 * BusinessCallback receiving the response. Item clicks, banner-page clicks and pull-to-refresh go
 * to small listener classes that each hold this fragment. The header views are kept in fields so
 * those classes can reach them.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import app.action.ClickCallback;
import app.adapter.CollegeHeaderAdapter;
import app.adapter.CollegeVideoAdapter;
import app.http.HttpUtils;

import butterknife.BindView;

import java.util.HashMap;

public class CollegeFragment extends BaseFragment implements ClickCallback {

    @BindView(R.id.rv)
    WrapRecyclerView rv;
    CollegeVideoAdapter listAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    CollegeHeaderAdapter collegeAdapter;

    TextView headerTextOne;
    TextView headerTextTwo;

    View headerView;
    @BindView(R.id.hintlayout)
    HintLayout hintlayout;

    RecyclerView collegeRecycler;
    BannerViewPager<BusinessCollegeBean.BannerBean, com.zhpan.bannerview.BaseViewHolder<BusinessCollegeBean.BannerBean>> bannerView;

    /**
     * Stores type under the "type" key, and initData reads it back into classifyId; a fragment
     * created without this method has no arguments, so initData sets up nothing.
     */
    public static CollegeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CollegeFragment fragment = new CollegeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public HintLayout getHintLayout() {
        return hintlayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college1;
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Category id sent as classify_id; it stays 0 until initData reads the arguments.
     */
    private int classifyId;
    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // With no arguments the whole block is skipped: no request, no adapters and no refresh
        // listener.
        if (arguments != null) {
            classifyId = arguments.getInt("type");

            loadClassifyGoods();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(layoutManager);
            listAdapter = new CollegeVideoAdapter(getAttachActivity());
            listAdapter.setOnItemClickListener(new CollegeItemClickListener(this));
            rv.setAdapter(listAdapter);
            // Passing rv as parent with attachToRoot false gives the header rv's layout params
            // while leaving it detached.
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_college_header, rv, false);
            headerTextOne = headerView.findViewById(R.id.tv1);
            headerTextTwo = headerView.findViewById(R.id.tv2);
            bannerView = headerView.findViewById(R.id.banner_view);
            collegeRecycler = headerView.findViewById(R.id.rv_college_jx);

            // The header grid shows two items per row.
            GridLayoutManager layoutManager2 = new GridLayoutManager(getAttachActivity(), 2);
            collegeRecycler.setLayoutManager(layoutManager2);
            collegeAdapter = new CollegeHeaderAdapter(getAttachActivity());
            collegeAdapter.setOnItemClickListener(new CollegeContentItemClickListener(this));
            collegeRecycler.setAdapter(collegeAdapter);
            // The slider indicator widths 10 and 20, a 5dp corner radius converted to pixels and
            // the fragment's lifecycle are all set before create(), which builds the banner from
            // these settings.
            bannerView.setIndicatorSliderWidth(10, 20)
                    .setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(5.0F))
                    .setLifecycleRegistry(getLifecycle())
                    .setAdapter(new BusinessBannerAdapter(this))
                    .setOnPageClickListener(new CollegeBannerPageListener(this))
                    .create();
            smartRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        }
    }

    /**
     * Package-private, so other classes in this package can call it; it sends only the current
     * classifyId.
     */
    final void loadClassifyGoods() {
        HashMap<String, Object> forms = new HashMap<>();
        forms.put("classify_id", classifyId);
        HttpUtils.post2(ApiUrls.appSxy, forms, null, new BusinessCallback(this));
    }
}
