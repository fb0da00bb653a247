/*
 * Applies a parsed BusinessCollegeBean to CollegeFragment's views on the UI thread: it empties
 * both adapters, re-adds the header view, shows or hides the banner, content and video sections
 * depending on whether each list has entries, then picks the complete or empty state.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.net.module.BusinessCollegeBean;

class BusinessDataRunnable implements Runnable {

    final BusinessCallback outer;
    final BusinessCollegeBean bean;

    BusinessDataRunnable(BusinessCallback businessCallback, BusinessCollegeBean bean) {
        this.outer = businessCallback;
        this.bean = bean;
    }

    @Override
    public void run() {
        outer.outer.listAdapter.clearData();
        outer.outer.collegeAdapter.clearData();
        outer.outer.rv.addHeaderView(outer.outer.headerView);

        // A null list and an empty list are treated alike: the section is set to GONE so it takes
        // no space.
        if (bean.getBanner() != null && bean.getBanner().size() > 0) {
            outer.outer.bannerView.setVisibility(View.VISIBLE);
            outer.outer.bannerView.refreshData(bean.getBanner());
        } else {
            outer.outer.bannerView.setVisibility(View.GONE);
        }

        if (bean.getContent() != null && bean.getContent().size() > 0) {
            outer.outer.headerTextOne.setVisibility(View.VISIBLE);
            outer.outer.collegeRecycler.setVisibility(View.VISIBLE);
            outer.outer.collegeAdapter.addData(bean.getContent());
        } else {
            outer.outer.headerTextOne.setVisibility(View.GONE);
            outer.outer.collegeRecycler.setVisibility(View.GONE);
        }

        if (bean.getVideo() != null && bean.getVideo().size() > 0) {
            outer.outer.headerTextTwo.setVisibility(View.VISIBLE);
            outer.outer.listAdapter.addData(bean.getVideo());
        } else {
            outer.outer.headerTextTwo.setVisibility(View.GONE);
        }

        // The banner does not count here: a bean with banner entries but no content and no video
        // still leads to showEmpty.
        if ((bean.getVideo() != null && bean.getVideo().size() != 0)
                || (bean.getContent() != null && bean.getContent().size() != 0)) {
            outer.outer.showComplete();
        } else {
            outer.outer.showEmpty();
        }
    }
}
