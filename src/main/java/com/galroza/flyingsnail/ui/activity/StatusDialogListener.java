package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.g_2;
import com.galroza.flyingsnail.ui.dialog.MenuDialog;
import com.galroza.flyingsnail.ui.dialog.MenuListenerDefaults;

/**
 * Forwards menu picks to StatusActivity.onMenuSelected. Cancel uses the shared default behavior.
 */
public final class StatusDialogListener implements MenuDialog.OnListener
{
    private final StatusActivity activity;
    
    public StatusDialogListener(final StatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(final g_2 dialog) {
        // Cancel is delegated to MenuListenerDefaults, so this class adds no cancel logic of its
        // own.
        MenuListenerDefaults.onCancel(this, dialog);
    }
    
    @Override
    public final void onSelected(final g_2 dialog, final int position, final Object o) {
        this.activity.onMenuSelected(dialog, position, o);
    }
}
