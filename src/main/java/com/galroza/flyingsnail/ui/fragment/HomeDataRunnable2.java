/*
 * Applies parsed HomeData to HomeJingxuanFragment on the UI thread: it refreshes the top banner,
 * splits hot categories into pages of up to ten that each back a TabFragment in a new pager
 * adapter, then sets the middle banner and replaces the nice-items list. Tab-strip wiring is
 * deferred by posting TabSetupRunnable, which reads the stringItems filled here.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.HomeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class HomeDataRunnable2 implements Runnable {

    final HomeDataCallback2 outer;
    final HomeData data;

    HomeDataRunnable2(HomeDataCallback2 homeDataCallback2, HomeData data) {
        this.outer = homeDataCallback2;
        this.data = data;
    }

    @Override
    public void run() {
        List<HomeData.ResultBean.DataBean.TopBannersBean> top_banners = data.getResult().getData().getTop_banners();
        outer.outer.topBanner.refreshData(top_banners);
        List<HomeData.ResultBean.DataBean.HotCatsBean> hot_cats = data.getResult().getData().getHot_cats();
        // a is the page count, ten per page rounded up, and b is the last page's size; 23
        // categories give a = 3, b = 3 (pages of 10, 10, 3), 20 give a = 2, b = 10, and none give
        // a = 0, so no pages.
        int a = hot_cats.size() / 10;
        if (hot_cats.size() % 10 > 0) {
            a = a + 1;
        }
        int b = hot_cats.size() % 10;
        if (b == 0) {
            b = 10;
        }
        int k = a;
        int k2 = b;
        com.hjq.base.BaseFragmentAdapter adapter = new com.hjq.base.BaseFragmentAdapter<TabFragment>(outer.outer);
        outer.outer.stringItems.clear();
        //加载导航选项真实数据
        for (int i = 0; i < k; i++) {
            List<HomeData.ResultBean.DataBean.HotCatsBean> datas = new ArrayList<>();
            if (i < k - 1) {
                for (int j = i * 10; j < (i + 1) * 10; j++) {
                    datas.add(hot_cats.get(j));
                }
            } else {
                for (int j = i * 10; j < (i * 10 + k2); j++) {
                    datas.add(hot_cats.get(j));
                }
            }
            TabFragment page = TabFragment.newInstance(1, datas);
            adapter.addFragment(page);
            // One empty label per page keeps stringItems the same length as the adapter's
            // fragments.
            outer.outer.stringItems.add("");
        }
        outer.outer.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every TabFragment is kept when swiping.
        outer.outer.viewPager.setOffscreenPageLimit(adapter.getCount());
        outer.outer.tabFlowLayout.post(new TabSetupRunnable(this));
        List<HomeData.ResultBean.DataBean.MiddleBannersBean> middle_banners = HomeDataRunnable2.this.data.getResult().getData().getMiddle_banners();
        outer.outer.middleBanner.setData(middle_banners, Arrays.asList("", "", ""));
        outer.outer.middleBanner.setAdapter(new BannerImageLoader(this));
        List<HomeData.ResultBean.DataBean.NiceItemsBean> nice_items = HomeDataRunnable2.this.data.getResult().getData().getNice_items();
        outer.outer.niceItems.clear();
        outer.outer.niceItems.addAll(nice_items);
        outer.outer.niceItemsAdapter.notifyDataSetChanged();
    }
}
