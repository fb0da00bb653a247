/*
 * A frame layout that shows a hint panel made of a Lottie icon and a text. The panel is inflated
 * on the first show() and afterwards only switches between visible and invisible. setHint and
 * setIcon do nothing before that first show(), and setAnim needs show() to have run first because
 * it uses the icon view directly. Click listeners are routed to the panel while it is showing and
 * to the layout itself otherwise.
 */
package com.galroza.flyingsnail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.galroza.flyingsnail.R;

/**
 * 只提示布局
 */
public final class HintLayout extends FrameLayout {

    /**
     * These three stay null until inflateHintView runs from the first show().
     */
    private LottieAnimationView iconView;
    private TextView hintText;
    private ViewGroup hintContainer;

    public HintLayout(@NonNull Context context) {
        this(context, null);
    }

    public HintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        // Being clickable and focusable lets this layout consume touches and focus instead of
        // passing them to views beneath it.
        super(context, attrs, defStyleAttr);
        // 设置为可点击
        setClickable(true);
        // 设置为可聚焦
        setFocusable(true);
        // 设置为触摸模式下可聚焦
        setFocusableInTouchMode(true);
    }

    /**
     * 加载提示布局
     */
    private void inflateHintView() {
        // 加载这个布局
        hintContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_hint_layout, this, false);
        // Both views are looked up in the inflated panel, so the layout must contain these two
        // ids.
        iconView = hintContainer.findViewById(R.id.iv_hint_icon);
        hintText = hintContainer.findViewById(R.id.iv_hint_text);

        // 如果提示布局没有背景
        if (hintContainer.getBackground() == null) {
            // 获取当前界面背景色并且动态设置给我的布局
            TypedArray array = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            // A panel without its own background takes the theme's window background, so it hides
            // the content behind it.
            hintContainer.setBackground(array.getDrawable(0));
            array.recycle();
        }

        // Inflation above used attachToRoot false, so the panel is attached only here, after its
        // background is settled.
        addView(hintContainer);
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (hintContainer != null && isShowing()) {
            // INVISIBLE keeps the panel's space in the layout while hiding it; a later show()
            // reuses the same panel.
            hintContainer.setVisibility(INVISIBLE);
        }
    }

    /**
     * 是否正在展示
     */
    public boolean isShowing() {
        return hintContainer != null && hintContainer.getVisibility() == VISIBLE;
    }

    /**
     * 展示
     */
    public void show() {
        // The panel is inflated only once; later calls just change its visibility.
        if (hintContainer == null) {
            inflateHintView();
        }
        if (!isShowing()) {
            hintContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置动画
     */
    public void setAnim(@RawRes int res) {
        // iconView is used without a null check, unlike setIcon, so this must run after show().
        iconView.setAnimation(res);
    }

    /**
     * 设置提示
     */
    public void setHint(@StringRes int id) {
        setHint(getResources().getString(id));
    }

    /**
     * 设置提示
     */
    public void setHint(CharSequence text) {
        if (hintText != null && text != null) {
            hintText.setText(text);
        }
    }

    /**
     * 设置图标
     */
    public void setIcon(@DrawableRes int id) {
        setIcon(ContextCompat.getDrawable(getContext(), id));
    }

    /**
     * 设置图标
     */
    public void setIcon(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * 设置布局点击监听
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // The choice is made at call time: a listener set while the panel is hidden stays on this
        // layout and is not moved to the panel when it shows later.
        if (isShowing()) {
            // 当提示布局显示的时候，就给提示布局设置点击事件
            hintContainer.setOnClickListener(listener);
        } else {
            // 给当前布局设置点击事件
            super.setOnClickListener(listener);
        }
    }
}
