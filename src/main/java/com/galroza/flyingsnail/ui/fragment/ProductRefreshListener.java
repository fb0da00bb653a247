/*
 * Handles load-more on ShoppingOtherFragment's list by requesting more goods only while page is at
 * most tempCount; with tempCount 3, pages 1 to 3 load and page 4 stops.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ProductRefreshListener implements OnLoadMoreListener {
    final ShoppingOtherFragment fragment;

    ProductRefreshListener(ShoppingOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (fragment.page <= fragment.tempCount){
            fragment.loadGoods();
        }
        // The footer is finished in both cases, so it stops spinning even when no request was
        // made.
        refreshLayout.finishLoadMore();
    }
}
