/*
 * Static cancel handler for RegionPickerDialog.RegionSelectListener that ignores the listener and
 * dialog it receives.
 */
package com.galroza.flyingsnail.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * {@link RegionPickerDialog.RegionSelectListener} 取消时的默认处理：什么也不做
 */
public final class RegionDialogHelper {

    private RegionDialogHelper() {}

    public static void onCancel(RegionPickerDialog.RegionSelectListener listener, BaseDialog dialog) {}
}
