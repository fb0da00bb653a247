package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.activity.BigquanActivity;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import com.galroza.flyingsnail.ui.activity.FreeActivity;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.NewGuideActivity;
import com.galroza.flyingsnail.ui.activity.NineActivity;
import com.galroza.flyingsnail.ui.activity.PddActivity;
import com.galroza.flyingsnail.ui.activity.ShopActivity;
import com.galroza.flyingsnail.ui.activity.TakeOutActivity;
import com.galroza.flyingsnail.ui.activity.TaobaoActivity;

class HotCatClickListener implements e_2.c_2 {
  final TabFragment fragment;

  HotCatClickListener(TabFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Dispatches on the type string, and types not listed do nothing. "recharge" and "take-out" are
   * matched ignoring case, while the others must match exactly.
   */
  @Override public void a(RecyclerView recyclerView, View itemView, int position) {

    // Assumes each entry in categories is a HotCatsBean; any other type makes this cast throw.
    HomeData.ResultBean.DataBean.HotCatsBean bean = (HomeData.ResultBean.DataBean.HotCatsBean) fragment.categories.get(position);

    if (bean.getType().equals("taobao")) {
      fragment.navigateTo(TaobaoActivity.class);
    } else if (bean.getType().equals("pdd_hot")) {
      fragment.navigateTo(PddActivity.class);
    }else if (bean.getType().equals("oiling")) {
      // "oiling" loads user data instead of opening a page.
      fragment.loadUserData();
    }else if (bean.getType().equals("vip_update")) {
      ((HomeActivity) fragment.getHostActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_message);
    }else if (bean.getType().equals("sort_comm")) {
      Intent intent = new Intent(fragment.getHostActivity(),ShopActivity.class);
      intent.putExtra("title","高佣专区");
      fragment.startActivity(intent);

    }else if (bean.getType().equals("sort_coupon")) {
      fragment.navigateTo(BigquanActivity.class);
    }else if (bean.getType().equals("nine_buy")) {
      fragment.navigateTo(NineActivity.class);
    }else if (bean.getType().equals("new_member")) {
      fragment.navigateTo(FreeActivity.class);
    }else if (bean.getType().equalsIgnoreCase("recharge")){
      // The target URL comes from the bean itself.
      BrowserActivity.start(fragment.getHostActivity(),bean.getUrl());
    }else if (bean.getType().equalsIgnoreCase("take-out")) {
      fragment.navigateTo(TakeOutActivity.class);
    }else if (bean.getType().equals("help")) {
      fragment.navigateTo(NewGuideActivity.class);
    }


  }
}
