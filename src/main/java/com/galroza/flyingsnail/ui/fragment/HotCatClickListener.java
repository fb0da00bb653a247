/*
 * Sends a tap on a hot-category item to its destination by comparing the item's type string with
 * fixed keys. Most keys open an activity directly. The oiling key calls the fragment's
 * loadUserData, vip_update selects the message item of the home bottom navigation, and recharge
 * opens the item's own url in the browser activity. A type that matches no key does nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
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
import com.galroza.flyingsnail.ui.activity.ShoppingActivity;
import com.galroza.flyingsnail.ui.activity.TakeOutActivity;
import com.galroza.flyingsnail.ui.activity.TaobaoActivity;

class HotCatClickListener implements BaseAdapter.OnItemClickListener {
  final TabFragment fragment;

  HotCatClickListener(TabFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    // The element at the tapped position is cast to HotCatsBean, so categories must hold that type
    // there. getType() must be non-null, because equals is called on it.
    HomeData.ResultBean.DataBean.HotCatsBean bean = (HomeData.ResultBean.DataBean.HotCatsBean) fragment.categories.get(position);

    if (bean.getType().equals("taobao")) {
      fragment.startActivity(TaobaoActivity.class);
    } else if (bean.getType().equals("pdd_hot")) {
      fragment.startActivity(PddActivity.class);
    }else if (bean.getType().equals("oiling")) {
      fragment.loadUserData();
    }else if (bean.getType().equals("vip_update")) {
      ((HomeActivity) fragment.getAttachActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_message);
    }else if (bean.getType().equals("sort_comm")) {
      // sort_comm passes a fixed title extra to ShopActivity instead of using anything from the
      // bean.
      Intent intent = new Intent(fragment.getAttachActivity(),ShopActivity.class);
      intent.putExtra("title","高佣专区");
      fragment.startActivity(intent);

    }else if (bean.getType().equals("sort_coupon")) {
      fragment.startActivity(BigquanActivity.class);
    }else if (bean.getType().equals("nine_buy")) {
      fragment.startActivity(NineActivity.class);
    }else if (bean.getType().equals("new_member")) {
      fragment.startActivity(FreeActivity.class);
    }else if (bean.getType().equalsIgnoreCase("recharge")){
      BrowserActivity.start(fragment.getAttachActivity(),bean.getUrl());
    }else if (bean.getType().equalsIgnoreCase("take-out")) {
      fragment.startActivity(TakeOutActivity.class);
    }else if (bean.getType().equals("help")) {
      fragment.startActivity(NewGuideActivity.class);
    }else if (bean.getType().equals("market")) {
      fragment.startActivity(ShoppingActivity.class);
    }


  }
}
