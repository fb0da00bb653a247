/*
 * Shows a vertical list of goods fetched from the server with sort value 3, with pull-to-refresh
 * and load-more handled by separate listener classes that receive this activity. initData shows a
 * dialog, sets up the RecyclerView and adapter, then requests data through loadList, whose reply
 * goes to BigquanCallback. minId is the paging cursor shared with those helpers: loadList sends it
 * as min_id only when non-empty, so a null minId requests without a cursor. Tapping the tv text
 * view opens the search screen.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.HttpUtils;
import app.http.StringUtils;
import app.adapter.RemarkGoodsAdapter;

import java.util.HashMap;

public class BigquanActivity extends MyActivity   {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    RemarkGoodsAdapter adapter;
    @BindView(R.id.tv)
    TextView tv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bigquan;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initData() {
        showDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(linearLayoutManager);
        adapter=new RemarkGoodsAdapter(this);
        adapter.setOnItemClickListener(new BigquanItemClickListener(this));
        rv.setAdapter(adapter);
        loadList();


        smartRefreshLayout.setOnRefreshListener(new BigquanRefreshListener(this)).setOnLoadMoreListener(new BigquanLoadMoreListener(this));

    }


    @Override
    protected void initListener() {

        ImmersionBar.setTitleBar(this,toolbar);
        setOnClickListener(R.id.tv);

    }


    /**
     * Package-private so the callback and listener classes in this package can read or reset it;
     * null or empty means no min_id parameter is sent.
     */
    String minId = null;

    final void loadList()
    {
        HashMap<String,Object> hashMap = new HashMap<>();

        if (StringUtils.isNotEmpty(minId)) {
            hashMap.put("min_id", minId);
        }
        hashMap.put("sort",3);

        HttpUtils.post2(ApiUrls.appItemList,hashMap,null,new BigquanCallback(this));

    }

    @Override
    @SingleClick  //快速点击
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv:
                startActivity(SearchActivity.class);
                break;

        }
    }
}
