/*
 * Connects the region picker to PersonalDataActivity: a selection forwards the dialog together
 * with province, city and district to onRegionSelected, and cancelling goes to
 * RegionDialogHelper.onCancel with this listener.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.RegionDialogHelper;
import com.galroza.flyingsnail.ui.dialog.RegionPickerDialog;

public final class PersonalDataRegionListener implements RegionPickerDialog.RegionSelectListener {
    private final PersonalDataActivity activity;

    public PersonalDataRegionListener(final PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final BaseDialog dialog) {
        RegionDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onSelected(final BaseDialog dialog, final String province, final String city, final String district) {
        // The arguments keep the picker's order: province, then city, then district.
        this.activity.onRegionSelected(dialog, province, city, district);
    }
}
