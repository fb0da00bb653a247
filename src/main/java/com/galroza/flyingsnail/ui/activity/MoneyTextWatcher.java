/*
 * Keeps WithdrawActivity's amount in step with the money field. After each edit, unless allClicked
 * is set, the field text is copied into amountBuilder and loadBalance recomputes from it.
 */
package com.galroza.flyingsnail.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class MoneyTextWatcher implements TextWatcher
{
    final WithdrawActivity activity;
    
    MoneyTextWatcher(final WithdrawActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        // allClicked skips exactly one change. The flag is cleared on that skip, so the
        // following edit is handled again.
        if (!this.activity.allClicked) {
            final WithdrawActivity activity = this.activity;
            // Replaces every character but the last of amountBuilder with the field text; for
            // example, builder "7x" and field "75" become "75x".
            activity.amountBuilder.replace(0, -1 + this.activity.amountBuilder.length(), "" + this.activity.et_money.getText());
            // Runs only after amountBuilder has been updated, so loadBalance sees the new amount.
            this.activity.loadBalance();
        }
        else {
            this.activity.allClicked = false;
        }
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
