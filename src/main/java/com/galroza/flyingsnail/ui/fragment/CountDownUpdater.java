/*
 * Drives a countdown shown on the owning fragment. On each tick it splits the remaining
 * milliseconds into hours, minutes and seconds and writes them, padded to two digits, into three
 * text views. Finishing changes nothing, so the last tick's values stay on screen.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.CountDownTimer;

class CountDownUpdater extends CountDownTimer {
  final MiaoshaUpdateRunnable runnable;

  CountDownUpdater(MiaoshaUpdateRunnable runnable, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.runnable = runnable;
  }

  @Override public void onTick(long millisUntilFinished) {

    // Whole days are removed first, so hour stays between 0 and 23; for example, 90,061,000 ms
    // gives day 1, hour 1, min 1 and s 1.
    long day = millisUntilFinished / (1000 * 60 * 60 * 24);
    long hour =
        (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
    long min = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60))
        / (1000 * 60);
    long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - min * (
        1000 * 60)) / 1000;

    // Values below 10 get a leading zero, so 7 shows as 07, while 10 and above print unchanged.
    if (hour >= 0 && hour < 10) {
      runnable.owner.fragment.hourText.setText("0" + hour);
    } else {
      runnable.owner.fragment.hourText.setText("" + hour);
    }
    if (min >= 0 && min < 10) {
      runnable.owner.fragment.minuteText.setText("0" + min);
    } else {
      runnable.owner.fragment.minuteText.setText("" + min);
    }

    if (s >= 0 && s < 10) {
      runnable.owner.fragment.secondText.setText("0" + s);
    } else {
      runnable.owner.fragment.secondText.setText("" + s);
    }
  }

  @Override public void onFinish() {

  }
}
