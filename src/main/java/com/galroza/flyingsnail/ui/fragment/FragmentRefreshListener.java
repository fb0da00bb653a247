/*
 * Pull-to-refresh handler for CollegeFragment: it reloads through loadClassifyGoods and calls
 * finishRefresh right after that call returns, not from the response callback, so the indicator's
 * end does not follow the result.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FragmentRefreshListener implements OnRefreshListener {

    final CollegeFragment fragment;

    FragmentRefreshListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadClassifyGoods();
        refreshLayout.finishRefresh();
    }
}
