// Stand-in for the com.hjq.bar library (not served): a title bar with left, title and right text views.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/** Layout attributes read by name (app namespace): title, leftTitle, rightTitle, leftIcon, rightIcon, backButton. */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 14);
        mTitleView = addText(Gravity.CENTER, 17);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 14);
        boolean backButton = true;
        if (attrs != null) {
            // Attributes are matched here by bare name from any namespace, so an android:title
            // would also set the title, and any other attribute is ignored; the TitleBar library
            // reads its own declared attributes through its styleable set.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                if ("title".equals(name)) {
                    mTitleView.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                } else if ("leftTitle".equals(name)) {
                    mLeftView.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                } else if ("rightTitle".equals(name)) {
                    mRightView.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                } else if ("leftIcon".equals(name) && res != 0) {
                    mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, res), null, null, null);
                    backButton = false;
                } else if ("rightIcon".equals(name) && res != 0) {
                    mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, res), null);
                } else if ("backButton".equals(name)) {
                    backButton = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        if (backButton && mLeftView.getCompoundDrawablesRelative()[0] == null) {
            mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,
                    androidx.appcompat.R.drawable.abc_ic_ab_back_material), null, null, null);
        }
    }

    private TextView addText(int gravity, int sp) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setMinHeight(padding * 4);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(@StringRes int id) {
        return setTitle(getResources().getText(id));
    }

    public CharSequence getTitle() {
        return mTitleView.getText().toString();
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText().toString();
    }

    public interface OnTitleBarListener {
        void onLeftClick(View v);

        void onTitleClick(View v);

        void onRightClick(View v);
    }
}
