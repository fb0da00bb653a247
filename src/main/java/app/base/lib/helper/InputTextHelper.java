/*
 * Enables or disables one main view based on the contents of a group of text views. A Builder
 * collects the views, the main view and an optional rule; build registers the helper as a
 * TextWatcher on each view and computes the state once, and every later edit recomputes it through
 * afterTextChanged. removeViews detaches the watcher when the screen no longer needs it.
 */
package app.base.lib.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框联动：输入框内容变化时决定主按钮是否可用
 */
public final class InputTextHelper implements TextWatcher {

    private final View mMainView;
    private final List<TextView> mViewSet;
    private final OnInputTextListener mListener;

    private InputTextHelper(View mainView, List<TextView> viewSet, OnInputTextListener listener) {
        mMainView = mainView;
        mViewSet = viewSet;
        mListener = listener;
        for (TextView view : viewSet) {
            view.addTextChangedListener(this);
        }
        // Computes the initial state so the main view is correct before any text is typed.
        notifyChanged();
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * 重新判断主按钮是否可用
     */
    public void notifyChanged() {
        // Without a main view there is nothing to toggle, so edits are ignored.
        if (mMainView == null) {
            return;
        }
        boolean enabled;
        if (mListener != null) {
            enabled = mListener.onInputChange(this);
        } else {
            // Default rule: enabled only when every watched view has at least one character; with
            // no views, for example after removeViews, the main view stays enabled.
            enabled = true;
            for (TextView view : mViewSet) {
                if (view.getText().length() == 0) {
                    enabled = false;
                    break;
                }
            }
        }
        mMainView.setEnabled(enabled);
        // A disabled main view is drawn at half opacity, an enabled one fully opaque.
        mMainView.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * 移除监听
     */
    public void removeViews() {
        for (TextView view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        // Clears the same list the Builder filled, since build passes it on without copying.
        mViewSet.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public static final class Builder {

        private final Activity mActivity;
        private final List<TextView> mViewSet = new ArrayList<>();
        private View mMainView;
        private OnInputTextListener mListener;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder addView(TextView view) {
            mViewSet.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        public Builder setListener(OnInputTextListener listener) {
            mListener = listener;
            return this;
        }

        public InputTextHelper build() {
            return new InputTextHelper(mMainView, mViewSet, mListener);
        }
    }

    /**
     * 返回主按钮是否可用
     */
    public interface OnInputTextListener {
        /**
         * Replaces the default all-fields-filled rule; called with this helper on every text
         * change.
         */
        boolean onInputChange(InputTextHelper helper);
    }
}
