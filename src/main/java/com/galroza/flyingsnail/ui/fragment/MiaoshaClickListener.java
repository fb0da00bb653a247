/*
 * Click handler for a time-slot row that reaches the fragment through the update runnable and its
 * data callback, then starts MiaoshaActivity.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.ui.activity.MiaoshaActivity;

class MiaoshaClickListener implements View.OnClickListener {
    final MiaoshaUpdateRunnable owner;

    MiaoshaClickListener(MiaoshaUpdateRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public void onClick(View v) {

        owner.owner.fragment.startActivity(MiaoshaActivity.class);
    }
}
