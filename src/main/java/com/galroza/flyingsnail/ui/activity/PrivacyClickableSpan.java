/*
 * A clickable text span that opens WebViewActivity with type "privacy" and draws its text without
 * an underline.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class PrivacyClickableSpan  extends ClickableSpan {

    final SplashActivity activity;

    PrivacyClickableSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent i =new Intent(activity, WebViewActivity.class);
        i.putExtra("type", "privacy");
        activity.startActivity(i);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the span does not apply the paint's link color either, and the
        // text keeps whatever color it otherwise has.
        ds.setUnderlineText(false);
    }
}
