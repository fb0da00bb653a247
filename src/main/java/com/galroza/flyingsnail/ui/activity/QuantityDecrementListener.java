/*
 * Lowers the quantity shown in countView by one per click and stops at 1 with a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.TextView;

class QuantityDecrementListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;
    final TextView countView;

    QuantityDecrementListener(final ShoppingDetailActivity activity, final TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public void onClick(final View view) {
        // Text 3 becomes 2, while at 1 the count stays and the toast appears; non-numeric text
        // makes parseInt throw.
        if (Integer.parseInt("" + this.countView.getText()) > 1) {
            this.countView.setText("" + (Integer.parseInt("" + this.countView.getText()) - 1));
        }
        else {
            this.activity.toast("不能再少了哦~");
        }
    }
}
