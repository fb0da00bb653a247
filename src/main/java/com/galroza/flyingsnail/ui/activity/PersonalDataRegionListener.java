package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.g_2;
import com.galroza.flyingsnail.ui.dialog.RegionDialogHelper;
import com.galroza.flyingsnail.ui.dialog.RegionPickerDialog;

/**
 * Passes region picker results to PersonalDataActivity. Cancel goes through RegionDialogHelper; a
 * selection forwards province, city and district unchanged.
 */
public final class PersonalDataRegionListener implements RegionPickerDialog.RegionSelectListener {
    private final PersonalDataActivity activity;

    public PersonalDataRegionListener(final PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final g_2 dialog) {
        RegionDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onSelected(final g_2 dialog, final String province, final String city, final String district) {
        this.activity.onRegionSelected(dialog, province, city, district);
    }
}
