/*
 * Applies one parsed FaquanYouxuanBean to the TabFragment on the UI thread. Page 1 clears the list
 * first. The bean's moments are appended, total_page is stored, and the empty or complete state is
 * chosen from the adapter's full item count.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

class FaquanUpdateRunnable implements Runnable {
    final FaquanYouxuanCallback owner;
    final FaquanYouxuanBean bean;

    FaquanUpdateRunnable(FaquanYouxuanCallback owner, FaquanYouxuanBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (owner.outer.page == 1)
            owner.outer.platformAdapter.clearData();
        if (bean != null) {
            owner.outer.totalPages = bean.getTotal_page();
            owner.outer.platformAdapter.addData(bean.getMoment());
            if (owner.outer.platformAdapter.getData().size() == 0)
                owner.outer.showEmpty();
            else
                owner.outer.showComplete();
        } else
            owner.outer.showEmpty();
        // The page advances even when the bean is null; for example, page 1 with a null bean shows
        // empty and becomes 2.
        owner.outer.page++;
    }
}
