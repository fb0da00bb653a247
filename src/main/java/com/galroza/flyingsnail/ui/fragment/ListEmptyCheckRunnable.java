/*
 * Runs after TabFragment's request fails: it always shows the complete state, then switches to
 * empty only when detailAdapter's data is null, not when it is an empty list.
 */
package com.galroza.flyingsnail.ui.fragment;

class ListEmptyCheckRunnable implements Runnable {
    final GoodsRequestCallback fragment;

    ListEmptyCheckRunnable(GoodsRequestCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.tabFragment.showComplete();
        if (fragment.tabFragment.detailAdapter.getData() == null){
            fragment.tabFragment.showEmpty();
        }

    }
}
