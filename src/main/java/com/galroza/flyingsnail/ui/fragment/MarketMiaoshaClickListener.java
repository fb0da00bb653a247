/*
 * Click handler that starts MarketMiaoshaActivity through the owning fragment's startActivity
 * helper, whichever view was clicked.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.ui.activity.MarketMiaoshaActivity;

class MarketMiaoshaClickListener implements View.OnClickListener {
    final ShoppingFeaturedFragment owner;

    MarketMiaoshaClickListener(ShoppingFeaturedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(MarketMiaoshaActivity.class);
    }
}
