/*
 * Increments a numeric TextView on each click. The current text is parsed as an int, one is added,
 * and the sum is written back, so "3" becomes "4".
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

class CounterClickListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;
    final TextView view;

    CounterClickListener(final ShoppingDetailActivity activity, final TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(final View view) {
        // Text that is not a whole number throws NumberFormatException, and Integer.MAX_VALUE
        // wraps to Integer.MIN_VALUE. The clicked view itself is never read.
        this.view.setText((CharSequence)("" + (Integer.parseInt("" + this.view.getText()) + 1)));
    }
}
