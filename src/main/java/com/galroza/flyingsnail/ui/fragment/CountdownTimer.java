/*
 * Drives the flash-sale countdown. Each tick writes hours, minutes and seconds into three text
 * views of the fragment, reached through owner.owner.owner. On finish it reloads the home data.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.CountDownTimer;

class CountdownTimer extends CountDownTimer {

    final HomeDataRunnable owner;

    CountdownTimer(HomeDataRunnable owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.owner.owner.loadHomeData();//请求首页的数据
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole days are stripped from the remaining millis and the rest is split. For example,
        // 3,725,000 ms gives hour 1, minutes 2 and s 5.
        long second = millisUntilFinished - (millisUntilFinished / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24));
        long hour = second / (1000 * 60 * 60);
        long minutes = (second - hour * (1000 * 60 * 60)) / (1000 * 60);
        long s = (second - hour * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;


        // Each value under 10 gets a leading zero, so 5 shows as 05.
        if (hour >= 0 && hour < 10 ) {
            owner.owner.owner.hourText.setText("0"+hour);
        } else {
            owner.owner.owner.hourText.setText(hour + "");
        }

        if (minutes >= 0 && minutes < 10 ) {
            owner.owner.owner.minuteText.setText("0"+minutes);
        } else {
            owner.owner.owner.minuteText.setText(minutes + "");
        }

        if (s >= 0 && s < 10) {
            owner.owner.owner.secondText.setText("0"+s);
        } else {
            owner.owner.owner.secondText.setText(s + "");
        }
    }
}
