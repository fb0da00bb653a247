/*
 * Extends CollapsingToolbarLayout to remember whether its scrims are shown and to report each
 * change to one listener. The override lets the superclass act first, then notifies only when the
 * shown flag actually flips.
 */
package com.galroza.flyingsnail.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 能监听渐变状态（scrims）变化的 CollapsingToolbarLayout
 */
public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnScrimsListener mListener;
    /** 当前是否显示了渐变 */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // Repeated calls with the same value are filtered out. Because mScrimsShown starts false,
        // a first call with false notifies no one, while true then false produces two callbacks.
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsChanged(this, shown);
        }
    }

    public boolean isScrimsShown() {
        return mScrimsShown;
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    /**
     * 渐变状态变化监听
     */
    public interface OnScrimsListener {
        void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown);
    }
}
