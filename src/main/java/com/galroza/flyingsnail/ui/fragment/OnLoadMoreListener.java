/*
 * Load-more handler for ShoppingFeaturedFragment. It requests goods only while page is at most
 * totalPages; for example, page 4 with totalPages 3 loads nothing. It ends the animation at once,
 * before any reply.
 */
package com.galroza.flyingsnail.ui.fragment;

class OnLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final ShoppingFeaturedFragment owner;

    OnLoadMoreListener(ShoppingFeaturedFragment owner) {
        this.owner = owner;

    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (owner.page <= owner.totalPages) owner.loadShoppingGoods();

        refreshLayout.finishLoadMore();
    }
}
