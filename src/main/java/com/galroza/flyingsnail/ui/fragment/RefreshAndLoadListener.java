/*
 * On pull-to-refresh, resets listId and reloads the home data, the item list and the flash sale.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

class RefreshAndLoadListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final HomeJingxuanFragment owner;

    RefreshAndLoadListener(HomeJingxuanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // An empty listId makes RefreshItemsRunnable clear the old items before it adds the new
        // ones.
        owner.listId = "";
        owner.loadHomeData();
        if (owner.tbIndicator.getVisibility() == View.VISIBLE) {
            owner.loadMoreNiceItems();
        } else {
            owner.loadNiceItems();
        }
        owner.loadFlashSale();
        refreshLayout.finishRefresh();
    }

}
