// Stand-in for the com.hjq.base library (not served): the popup window base handed to popup listeners.
package com.hjq.base;

import android.content.Context;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }
}
