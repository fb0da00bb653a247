/*
 * Opens the address editor for a tapped row: the click handler reads the row's AddressBean from
 * the activity's adapter and copies its fields into intent extras for EditAddressActivity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.AddressBean;

class AddressItemClickListener2 implements BaseAdapter.OnChildClickListener {
    final AddressActivity activity;

    AddressItemClickListener2(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // The adapter's position indexes straight into its items, and the cast relies on that
        // adapter holding only AddressBean rows.
        AddressBean addressItem = (AddressBean) activity.addressAdapter.getItem(position);
        Intent intent = new Intent(activity, EditAddressActivity.class);
        // The editor receives id, name, phone, address and detail; the address extra carries
        // getAddr().
        intent.putExtra("id", addressItem.getId());
        intent.putExtra("name", addressItem.getName());
        intent.putExtra("phone", addressItem.getPhone());
        intent.putExtra("address", addressItem.getAddr());
        intent.putExtra("detail", addressItem.getDetail());
        activity.startActivity(intent);
    }
}
