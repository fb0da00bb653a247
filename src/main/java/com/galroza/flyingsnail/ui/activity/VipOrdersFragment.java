/*
 * Shows five order lists under a tab strip, all for one order type passed in through newInstance.
 * Each page is an OrderListFragment with the same type and a different status string: "", "1",
 * "3", "4", "5". Their tab titles follow in the same order, so tab index and page index stay
 * aligned. Without arguments, initData builds nothing and the pager stays empty.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.ui.fragment.OrderListFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.Arrays;

public class VipOrdersFragment extends BaseFragment {

    @BindView(R.id.tabFlowLayout)
    TabFlowLayout tabFlowLayout;

    @BindView(R.id.vp)
    ViewPager vp;

    private BaseFragmentAdapter adapter;


    public static VipOrdersFragment newInstance(int step) {
        Bundle args = new Bundle();
        // The step value is stored under the key "type" and read back from the same key in
        // initData.
        args.putInt("type",step);
        VipOrdersFragment fragment = new VipOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_orders;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Every setup step is inside this check, so a fragment built without newInstance shows no
        // tabs or pages.
        if (bundle != null) {
            int type = bundle.getInt("type");
            adapter = new BaseFragmentAdapter(this);

            // An empty status string is used for the first page, titled "all orders"; the other
            // pages use status "1", "3", "4" and "5".
            OrderListFragment f_0 = OrderListFragment.newInstance(type,"");
            OrderListFragment f_2 = OrderListFragment.newInstance(type,"1");
            OrderListFragment f_3 = OrderListFragment.newInstance(type,"3");
            OrderListFragment f_4 = OrderListFragment.newInstance(type,"4");
            OrderListFragment f_5 = OrderListFragment.newInstance(type,"5");


            adapter.addFragment(f_0);
            adapter.addFragment(f_2);
            adapter.addFragment(f_3);
            adapter.addFragment(f_4);
            adapter.addFragment(f_5);

            vp.setAdapter(adapter);

            // The limit equals the page count (5), so all five order lists stay alive while the
            // user switches tabs.
            vp.setOffscreenPageLimit(adapter.getCount());
            tabFlowLayout.setViewPager(vp)
                    .setTextId(R.id.item_text)
                    .setSelectedColor(Color.parseColor("#2EC5B6"))
                    .setUnSelectedColor(Color.parseColor("#333333"));

            TabSwitchAdapter lA = new TabSwitchAdapter(this,R.layout.tab_title, Arrays.asList("全部订单","待支付","待发货","待收货","已收货"));
            tabFlowLayout.setAdapter(lA);

        }
    }

    @Override
    protected void initListener() {

    }
}
