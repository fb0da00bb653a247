/*
 * Starts MarketSearchActivity with the current et_word text as "keyword" when the keyboard's
 * search action is pressed and that text is not empty.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.http.StringUtils;

class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final ShoppingActivity activity;

    SearchEditorActionListener2(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Concatenating with "" turns the editable text into a String; other IME actions or empty
        // text do nothing. Returning false leaves the event to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && StringUtils.isNotEmpty("" + activity.et_word.getText())) {
            Intent intent = new Intent(activity, MarketSearchActivity.class);
            intent.putExtra("keyword", "" + activity.et_word.getText());
            activity.startActivity(intent);
        }
        return false;
    }
}
