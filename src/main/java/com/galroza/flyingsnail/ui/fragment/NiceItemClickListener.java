/*
 * Routes a tap on a nice-items entry by its type string: taobao_hot, pdd_hot and nine_buy open
 * fixed activities, sort_maxprice_one and sort_comm open ShopActivity with a title extra, oiling
 * calls the fragment's loadUserData, and the two recharge types open BrowserActivity at the item's
 * URL. Unknown types do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter.OnItemClickListener;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import com.galroza.flyingsnail.ui.activity.NineActivity;
import com.galroza.flyingsnail.ui.activity.PddActivity;
import com.galroza.flyingsnail.ui.activity.ShopActivity;
import com.galroza.flyingsnail.ui.activity.TaobaoActivity;

class NiceItemClickListener implements OnItemClickListener {

    final HomeJingxuanFragment outer;

    NiceItemClickListener(HomeJingxuanFragment homeJingxuanFragment) {
        this.outer = homeJingxuanFragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Types are compared case-sensitively in this order and only the first match acts; equals
        // is called on the type, so the entry's type must be non-null.
        if (outer.niceItemsAdapter.getData().get(position).getType().equals("taobao_hot")) {
            //淘宝
            outer.startActivity(TaobaoActivity.class);
        } else if (outer.niceItemsAdapter.getData().get(position).getType().equals("pdd_hot")) {
            //拼多多
            outer.startActivity(PddActivity.class);
        } else if (outer.niceItemsAdapter.getData().get(position).getType().equals("sort_maxprice_one")) {
            //“一元”热卖
            Intent intent = new Intent(outer.getAttachActivity(), ShopActivity.class);
            // The title extra is the only difference from the sort_comm branch; both open
            // ShopActivity.
            intent.putExtra("title", "一元购");
            outer.startActivity(intent);
        } else if (outer.niceItemsAdapter.getData().get(position).getType().equals("oiling")) {
            //加油优惠
            outer.loadUserData();
        } else if (outer.niceItemsAdapter.getItem(position).getType().equals("sort_comm")) {
            //高佣专区
            Intent intent = new Intent(outer.getAttachActivity(), ShopActivity.class);
            intent.putExtra("title", "高佣专区");
            outer.startActivity(intent);
        } else if (outer.niceItemsAdapter.getItem(position).getType().equals("video_recharge") || outer.niceItemsAdapter.getItem(position).getType().equals("haufei_recharge")) {
            //话费/视频充值
            BrowserActivity.start(outer.getAttachActivity(), outer.niceItemsAdapter.getItem(position).getUrl());
        } else if (outer.niceItemsAdapter.getItem(position).getType().equals("nine_buy")) {
            // nine_buy is the last type tested; anything after it falls through with no action.
            outer.startActivity(NineActivity.class);
        }
    }
}
