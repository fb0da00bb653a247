/*
 * Detects the soft keyboard by listening for layout changes of the activity's content view and
 * comparing the visible window frame with the root view height. It reports only changes of state,
 * opened or closed, to a single listener. The layout listener stays registered from construction
 * until removeSoftKeyboardStateListener is called.
 */
package com.galroza.flyingsnail.other;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出和收起的监听
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    private boolean mSoftKeyboardOpened;

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        // Example: a root height of 2000 and a visible bottom of 1200 give keyboardHeight 800,
        // which is above 2000 / 4 = 500, so opened is true; a visible bottom of 1900 gives 100,
        // which counts as closed.
        int keyboardHeight = screenHeight - visible.bottom;
        // 可见区域被挡住超过屏幕的四分之一，认为软键盘弹出了
        boolean opened = screenHeight > 0 && keyboardHeight > screenHeight / 4;
        // When the state matches the last one, no callback fires, so repeated layouts while the
        // keyboard stays up are ignored.
        if (opened == mSoftKeyboardOpened) {
            return;
        }
        // The state is stored even when no listener is set, so a listener added later only hears
        // the next change.
        mSoftKeyboardOpened = opened;
        if (mListener == null) {
            return;
        }
        if (opened) {
            mListener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            mListener.onSoftKeyboardClosed();
        }
    }

    /**
     * 移除监听
     */
    public void removeSoftKeyboardStateListener() {
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListener = null;
    }

    public interface SoftKeyboardStateListener {

        /**
         * 软键盘弹出了
         */
        void onSoftKeyboardOpened(int keyboardHeight);

        /**
         * 软键盘收起了
         */
        void onSoftKeyboardClosed();
    }
}
