/*
 * Sets up a vertical list in initData and immediately requests its contents from appNaxinList,
 * with NaxinCallback receiving the reply. The screen registers no listeners of its own.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.adapter.NaXinAdapter;
import app.http.HttpUtils;

public class NaxinActivity extends MyActivity {

    @BindView(R.id.rv)
    WrapRecyclerView rv;

    /**
     * adapter, page and naxinCount are package-private, so same-package classes such as
     * NaxinCallback can reach them.
     */
    NaXinAdapter adapter;

    private String title;
    private String subtitle;
    private String type;
    private String keyword;

    int page;
    int naxinCount;

    private void loadNaxinList(){
        HttpUtils.get(ApiUrls.appNaxinList,new NaxinCallback(this));
    }

    @Override
    protected void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        rv.setLayoutManager(layoutManager);
        loadNaxinList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_naxin;
    }

    @Override
    protected void initListener() {

    }
}
