package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.hjq.base.BaseAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * When AddressActivity was opened to pick an address ("type" 1), a tap posts the address as
 * "choose_address" and closes the list. Otherwise a tap does nothing.
 */
class AddressListItemClickListener implements BaseAdapter.OnItemClickListener {
    final AddressActivity activity;

    AddressListItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (activity.getIntent().getIntExtra("type", 0) == 1) {
            String data = JSON.toJSONString(activity.addressAdapter.getItem(position));
            EventBus.getDefault().post(MessageWrap.getInstance("choose_address", data));
            activity.finish();
        }
    }
}
