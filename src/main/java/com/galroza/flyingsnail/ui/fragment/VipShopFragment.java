/*
 * Shows the VIP shop screen: a vertical list of single goods, with a header that holds a banner, a
 * label image, titles and a nested list of double goods. initView builds both adapters and the
 * header, then posts the request. VipShopDataCallback parses the reply, and VipShopUpdateRunnable
 * fills the header and both lists through the package-visible fields below. The hint-layout
 * methods forward to HintViewHelper with this fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.adapter.VipGoodsAdapter;
import app.adapter.VipGoodsHeaderAdapter;
import butterknife.BindView;

public final class VipShopFragment extends BaseFragment implements ClickCallback {

    public static VipShopFragment newInstance() {
        return new VipShopFragment();
    }

    @BindView(R.id.rv_single)
    WrapRecyclerView rv_single;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;

    VipGoodsAdapter singleAdapter;
    VipGoodsHeaderAdapter doubleAdapter;
    /**
     * Built detached in initView. VipShopUpdateRunnable adds it to rv_single and sets the
     * visibility of the header views from the reply.
     */
    View headerView;
    ImageView bannerImage, labelImage;
    RecyclerView headerRecycler;
    TextView tvTitle, tvSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_shop;
    }

    @Override
    protected void initView() {
        // The dialog stays up until VipShopDataCallback or VipShopUpdateRunnable hides it.
        showDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getAttachActivity(), RecyclerView.VERTICAL, false);
        rv_single.setLayoutManager(linearLayoutManager);
        singleAdapter = new VipGoodsAdapter(getContext());
        singleAdapter.setOnItemClickListener(new VipGoodsItemClickListener(this));
        rv_single.setAdapter(singleAdapter);

        doubleAdapter = new VipGoodsHeaderAdapter(getAttachActivity());
        // The header is inflated without being attached to a parent; the views that follow are
        // looked up inside it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_vipshop_header, headerRecycler, false);
        bannerImage = headerView.findViewById(R.id.banner);
        labelImage = headerView.findViewById(R.id.iv2);
        headerRecycler = headerView.findViewById(R.id.rv);
        tvTitle = headerView.findViewById(R.id.tv_1);
        tvSubtitle = headerView.findViewById(R.id.tv_2);
        linearLayoutManager = new LinearLayoutManager(this.getAttachActivity(), RecyclerView.VERTICAL, false);
        headerRecycler.setLayoutManager(linearLayoutManager);
        doubleAdapter = new VipGoodsHeaderAdapter(getAttachActivity());
        // Taps in the nested double list go to VipGoodsClickListener, and taps on single rows go
        // to VipGoodsItemClickListener.
        doubleAdapter.setOnItemClickListener(new VipGoodsClickListener(this));
        headerRecycler.setAdapter(doubleAdapter);

        // The request starts only after both adapters exist, because the update runnable writes
        // into them.
        loadVipShopData();
        // Pull-to-refresh is switched off, so the data loads once for each initView.
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    private void loadVipShopData() {
        // Posts to appVipItemList with no body fields; the reply arrives in VipShopDataCallback.
        HttpUtils.postEmpty(ApiUrls.appVipItemList, new VipShopDataCallback(this));
    }

    @Override
    public void showLayout(@androidx.annotation.DrawableRes int drawableId, @androidx.annotation.StringRes int stringId, View.OnClickListener onClickListener) {
        HintViewHelper.showLayout(this, drawableId, stringId, onClickListener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence text, View.OnClickListener onClickListener) {
        HintViewHelper.showLayout(this, drawable, text, onClickListener);
    }

    @Override
    public void showError(View.OnClickListener onClickListener) {
        HintViewHelper.showError(this, onClickListener);
    }

    @Override
    public void showLoading(@androidx.annotation.RawRes int resId) {
        HintViewHelper.showLoading(this, resId);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }

    /**
     * 按钮单击事件
     */
    @Override
    @SingleClick
    public void onClick(View view) {
    }
}
