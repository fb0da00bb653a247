/*
 * Clickable span for link text in LoginActivity. A tap opens WebViewActivity with type "member".
 * The draw override does not call super, so the link color is not applied and no underline is
 * drawn.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class LoginMemberLinkSpan extends ClickableSpan {
    final LoginActivity activity;

    LoginMemberLinkSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("type", "member");
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
