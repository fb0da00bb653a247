/*
 * Bridges a MenuDialog to StatusActivity. A selection is forwarded with its dialog, position and
 * item to onMenuSelected, while cancel uses the shared handling in MenuListenerDefaults. The
 * listener is the raw type, so items arrive as Object.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MenuDialog;
import com.galroza.flyingsnail.ui.dialog.MenuListenerDefaults;

public final class StatusDialogListener implements MenuDialog.OnListener
{
    private final StatusActivity activity;
    
    public StatusDialogListener(final StatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(final BaseDialog dialog) {
        MenuListenerDefaults.onCancel(this, dialog);
    }
    
    @Override
    public final void onSelected(final BaseDialog dialog, final int position, final Object o) {
        this.activity.onMenuSelected(dialog, position, o);
    }
}
