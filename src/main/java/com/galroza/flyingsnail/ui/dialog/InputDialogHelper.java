/*
 * Static cancel handler for InputDialog.ConfirmDialogListener that ignores both arguments and does
 * nothing.
 */
package com.galroza.flyingsnail.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * {@link InputDialog.ConfirmDialogListener} 取消时的默认处理：什么也不做
 */
public final class InputDialogHelper {

    private InputDialogHelper() {}

    public static void onCancel(InputDialog.ConfirmDialogListener listener, BaseDialog dialog) {}
}
