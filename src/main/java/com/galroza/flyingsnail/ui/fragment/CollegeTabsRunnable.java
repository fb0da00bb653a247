/*
 * Builds the college tabs on the owner fragment from its classifies list, with one CollegeFragment
 * page per category, keyed by the category id and titled with the category name.
 */
package com.galroza.flyingsnail.ui.fragment;

class CollegeTabsRunnable implements Runnable {
    final ClassifyCallback owner;

    CollegeTabsRunnable(ClassifyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Index i of titles and of the adapter come from the same entry, so tab i names page i.
        String[] titles = new String[owner.owner.classifies.size()];
        com.hjq.base.BaseFragmentAdapter pagerAdapter = new com.hjq.base.BaseFragmentAdapter<>(owner.owner);
        for (int i = 0; i <owner.owner.classifies.size() ; i++) {
            pagerAdapter.addFragment(CollegeFragment.newInstance(owner.owner.classifies.get(i).getId()));
            titles[i]=owner.owner.classifies.get(i).getName();
        }
        owner.owner.vp.setAdapter(pagerAdapter);
        owner.owner.vp.setOffscreenPageLimit(pagerAdapter.getCount());
        //设置滑动切换
        owner.owner.slidingTabLayout.setViewPager(owner.owner.vp, titles);
    }
}
