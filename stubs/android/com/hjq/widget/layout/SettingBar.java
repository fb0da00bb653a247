// Stand-in for the com.hjq.widget library (not served): a settings row with a left and a right text.
package com.hjq.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Layout attributes read by name (app namespace): bar_leftText, bar_rightText, bar_leftIcon, bar_rightIcon. */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, Color.BLACK);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, Color.GRAY);
        // Only these four attributes are read here, each by its name. The library's SettingBar
        // also takes layout attributes for text colours, sizes and a divider line, and this stub
        // ignores them.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                if ("bar_leftText".equals(name)) {
                    mLeftView.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                } else if ("bar_rightText".equals(name)) {
                    mRightView.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                } else if ("bar_leftIcon".equals(name) && res != 0) {
                    mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, res), null, null, null);
                } else if ("bar_rightIcon".equals(name) && res != 0) {
                    setRightIcon(ContextCompat.getDrawable(context, res));
                }
            }
        }
    }

    private TextView addText(int gravity, int color) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding / 2);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public SettingBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }
}
