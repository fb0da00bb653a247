/*
 * Writes the region picked in the dialog into EditAddressActivity: the label shows the joined
 * names, and the province, city and district fields each get one part. Cancelling leaves all of
 * them unchanged.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.RegionPickerDialog;

class EditAddressPickerListener implements RegionPickerDialog.RegionSelectListener {

    final EditAddressActivity activity;

    EditAddressPickerListener(EditAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, String province, String city, String district) {
        // The names are joined with no separator, so "A", "B" and "C" show as "ABC".
        activity.tv_address.setText(province+city+district);
        activity.province=province;
        activity.city=city;
        activity.district=district;
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
