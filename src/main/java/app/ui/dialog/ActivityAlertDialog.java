/*
 * Concrete BaseAlertDialog bound to its own type, built from an Activity.
 */
package app.ui.dialog;

import android.app.Activity;

public class ActivityAlertDialog extends BaseAlertDialog<ActivityAlertDialog> {

    public ActivityAlertDialog(Activity context) {
        super(context);
    }
}
