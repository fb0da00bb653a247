/*
 * Applies a parsed MiaoshaData result to the fragment on the UI thread. Only when sub_code is 1000
 * does it start a countdown, rebuild up to three time-slot rows and replace the adapter's items.
 * Each row's click listener gets this runnable so it can reach the fragment through the callback.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.MiaoshaData;

import java.util.List;

class MiaoshaUpdateRunnable implements Runnable {
    final MiaoshaDataCallback owner;
    final MiaoshaData data;

    MiaoshaUpdateRunnable(MiaoshaDataCallback owner, MiaoshaData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // Any other sub_code leaves the timer, the rows and the list as they were.
        if (data.getResult().getSub_code() == 1000) {

            // The countdown arrives in seconds and is turned into milliseconds with a 1000 ms
            // interval; for example 90 becomes 90000 ms.
            owner.fragment.countDownTimer = new CountDownUpdater(this, data.getResult().getData().getCountdown() * 1000, 1000L);
            owner.fragment.countDownTimer.start();

            owner.fragment.timeLayout.removeAllViews();
            List<MiaoshaData.ResultBean.DataBean.TqgTBean> list = data.getResult().getData().getTqg_t();

            // Caps the rows at three: a list of five builds rows 0 to 2, and a list of two builds
            // both.
            for (int i = 0; i < ((list.size() < 3) ? list.size() : 3); i++) {
                View itemView = LayoutInflater.from(owner.fragment.getContext())
                        .inflate(R.layout.item_time, null, false);
                TextView tvTime = itemView.findViewById(R.id.tv_time);

                TextView tv = itemView.findViewById(R.id.tv);
                tvTime.setText(list.get(i).getHour());
                tv.setText(list.get(i).getTitle());
                // A slot whose is_select is 1 gets the red background, marking it apart from the
                // other rows.
                if (list.get(i).getIs_select() == 1) {

                    tv.setBackgroundResource(R.drawable.shape_red5);
                }

                owner.fragment.timeLayout.addView(itemView);

                itemView.setOnClickListener(new MiaoshaClickListener(this));
            }


            owner.fragment.miaoshaAdapter.clearData();
            owner.fragment.miaoshaAdapter.addData(data.getResult().getData().getItem());

        }
    }


}
