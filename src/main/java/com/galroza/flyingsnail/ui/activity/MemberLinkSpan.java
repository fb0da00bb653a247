/*
 * Clickable span for SplashActivity that opens WebViewActivity with type "member" and draws
 * without an underline.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class MemberLinkSpan extends ClickableSpan {
    final SplashActivity activity;

    MemberLinkSpan(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("type", "member");
        this.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // super is not called, so the default link colour is not applied either, and the span
        // keeps the surrounding text colour.
        textPaint.setUnderlineText(false);
    }
}
