/*
 * Static cancel handler for any MenuDialog.OnListener that ignores its arguments and does nothing.
 */
package com.galroza.flyingsnail.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * {@link MenuDialog.OnListener} 取消时的默认处理：什么也不做
 */
public final class MenuListenerDefaults {

    private MenuListenerDefaults() {}

    public static void onCancel(MenuDialog.OnListener<?> listener, BaseDialog dialog) {}
}
