/*
 * Runs a fans search when the keyboard's search action fires: the current tab's FansListFragment
 * reloads, and the keyboard is hidden from the search field.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galroza.flyingsnail.ui.fragment.FansListFragment;

import app.base.lib.helper.KeyboardUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final FansListActivity activity;

    SearchEditorActionListener(FansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes only the search action; other actions return false so the
        // editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((FansListFragment) activity.adapter.getCurrentFragment()).requestFans();
            KeyboardUtils.hideKeyboard(activity.et_search);
            return true;
        }
        return false;
    }
}
