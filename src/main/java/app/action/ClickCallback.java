/*
 * Lets a screen switch its HintLayout between loading, finished, empty, error and custom states.
 * An implementer supplies only getHintLayout, and every default method passes this object to the
 * matching HintViewHelper method, which reads that layout and does nothing when it is null.
 */
package app.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.galroza.flyingsnail.widget.HintLayout;

/**
 * 状态布局意图：加载中、完成、空数据、错误
 */
public interface ClickCallback {

    /**
     * HintViewHelper calls this on every show call, so it may return a different layout over time;
     * returning null turns all show methods into no-ops.
     */
    HintLayout getHintLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        HintViewHelper.showLoading(this);
    }

    default void showLoading(@RawRes int id) {
        HintViewHelper.showLoading(this, id);
    }

    /**
     * 显示加载完成
     */
    default void showComplete() {
        HintViewHelper.showComplete(this);
    }

    /**
     * 显示空提示
     */
    default void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    /**
     * 显示错误提示
     */
    default void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    /**
     * 显示自定义提示
     */
    default void showLayout(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawableId, stringId, listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawable, hint, listener);
    }
}
