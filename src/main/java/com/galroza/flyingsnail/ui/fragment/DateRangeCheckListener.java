package com.galroza.flyingsnail.ui.fragment;

import android.widget.RadioGroup;

import com.galroza.flyingsnail.R;

class DateRangeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final OrdersFragment owner;

    DateRangeCheckListener(OrdersFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // This sets the filter key and reloads page 1; any other button id leaves dateType
        // unchanged.
        switch (id) {
            case R.id.rb1:
                owner.dateType = "this_month";
                break;
            case R.id.rb2:
                owner.dateType = "last_month";
                break;
        }
        owner.startPage = 1;
        owner.loadOrders(owner.startPage);
    }
}
