/*
 * Paged notice list for one notice type taken from the fragment arguments. initData reads the
 * type, shows the loading hint, fires the first page request and picks one of two adapters by
 * type. It then wires pull-to-refresh and load-more. Requests go through HttpUtils with callback
 * objects, and all hint-state methods forward to HintViewHelper with this fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.adapter.MessageAdapter;
import app.adapter.MessageAdapter2;
import app.http.HttpUtils;
import butterknife.BindView;

public class NoticeListFragment extends BaseFragment implements ClickCallback {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from arguments; sent with every list and detail request and also selects the adapter.
     */
    String type;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    /**
     * Page number sent with each list request, starting at 1; loadNotices reads its current value,
     * so callers set it before calling.
     */
    int page = 1;
    int position;
    MessageAdapter itemAdapter;
    MessageAdapter2 normalAdapter;

    /**
     * POSTs page, a fixed page_size of 15 and type, and hands the response to NoticeListCallback.
     */
    final void loadNotices() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("page_size", 15);
        map.put("type", type);
        HttpUtils.post2(ApiUrls.appNoticeList, map,null, new NoticeListCallback(this));
    }

    /**
     * Sends notice_id and type as query parameters of a GET, with InitCallback handling the
     * response.
     */
    final void loadNoticeDetail(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("notice_id",id);
        map.put("type", type);
        HttpUtils.getWithQuery(ApiUrls.appReadNotice, map,null, new InitCallback(this));
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    /**
     * Android recreates fragments through this no-argument constructor, so the type travels in the
     * arguments Bundle instead.
     */
    public NoticeListFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is set up: no request, no adapter and no refresh listeners.
        if (bundle != null) {
            type = bundle.getString("type");
            // The loading hint is shown before the first request starts.
            showLoading();
            loadNotices();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getAttachActivity(),
                    LinearLayoutManager.VERTICAL, false);

            rv.setLayoutManager(layoutManager);

            // Only "item" gets MessageAdapter, and any other type gets MessageAdapter2. Arguments
            // lacking "type" make this equals throw NullPointerException.
            if (type.equals("item")) {
                itemAdapter = new MessageAdapter(getAttachActivity());
                itemAdapter.setOnItemClickListener(new ItemAdapterClickListener(this));
                rv.setAdapter(itemAdapter);
            } else {

                normalAdapter = new MessageAdapter2(getAttachActivity());
                normalAdapter.setOnItemClickListener(new NormalAdapterClickListener(this));
                rv.setAdapter(normalAdapter);
            }

            // Both gestures are registered on the same layout through its chained setters.
            smartRefreshLayout.setOnRefreshListener(new NoticeRefreshListener(this)).setOnLoadMoreListener(new NoticeLoadMoreListener(this));

        }
    }

    /**
     * Puts the type into a Bundle so it survives the fragment being recreated.
     */
    public static NoticeListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLayout(@DrawableRes int stringId, @StringRes int iconId, View.OnClickListener listener) {
        HintViewHelper.showLayout(this,stringId,iconId,listener);
    }

    @Override
    public void showLayout(Drawable icon, CharSequence text, View.OnClickListener listener) {
        HintViewHelper.showLayout(this,icon,text,listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this,listener);
    }

    @Override
    public void showLoading(@RawRes int id) {
        HintViewHelper.showLoading(this,id);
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
}
