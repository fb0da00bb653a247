/*
 * Screen with a two-column grid of LogisticsAdapter items and two tappable headers, ll_1 and ll_2.
 * Tapping one makes its matching marker (view1 or view2) visible and hides the other, so the pair
 * acts as a two-way tab indicator.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

import app.adapter.LogisticsAdapter;

/*
*
* 地推物料
* */
public class DituiwuliaoActivity extends MyActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    private LogisticsAdapter adapter;
    @Override
    protected void initData() {
        // A span count of 2 puts two items on each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);
        adapter = new LogisticsAdapter(this);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        setOnClickListener(new int[]{R.id.ll_1, R.id.ll_2});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                findViewById(R.id.view1).setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden marker's space, so the headers do
                // not shift when switching.
                findViewById(R.id.view2).setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_2:
                findViewById(R.id.view1).setVisibility(View.INVISIBLE);
                findViewById(R.id.view2).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dituiwuliao;
    }
}
