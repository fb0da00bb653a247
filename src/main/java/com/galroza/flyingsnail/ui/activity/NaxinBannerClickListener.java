/*
 * Banner click delegate for NaxinDetailActivity that opens ImageActivity through startFromFirst
 * with the whole image list, whichever item was tapped.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.List;

class NaxinBannerClickListener implements BGABanner.Delegate<ImageView,String> {
    final NaxinDetailActivity activity;
    final List list;

    NaxinBannerClickListener(NaxinDetailActivity activity,List list){
        this.activity = activity;
        this.list = list;
        }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView imageView,String s,int position){
        // The cast requires the list given to the constructor to be an ArrayList; any other List
        // type throws ClassCastException here.
        ImageActivity.startFromFirst(
            activity,
            (ArrayList<String>)list
            );
        }
}
