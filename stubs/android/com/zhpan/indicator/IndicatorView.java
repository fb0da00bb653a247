// Stand-in for the ViewPagerIndicator library (not served): a row of slider marks, the current one wider and coloured.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mNormalColor = Color.parseColor("#8C6C6D72");
    private int mCheckedColor = Color.WHITE;
    private float mNormalWidth;
    private float mCheckedWidth;
    private final float mSliderHeight;
    private final float mGap;
    private int mPageSize;
    private int mCurrentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        mNormalWidth = mCheckedWidth = mSliderHeight = 8 * dp;
        mGap = 8 * dp;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    /**
     * The slider only jumps to the new position on the next redraw. The library's IndicatorView
     * also follows page scrolling through its slide modes and offers several indicator styles;
     * this stub has neither.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0 : (int) (mCheckedWidth + (mPageSize - 1) * (mNormalWidth + mGap)) + getPaddingLeft() + getPaddingRight();
        int height = (int) mSliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = getPaddingTop();
        float radius = mSliderHeight / 2;
        for (int i = 0; i < mPageSize; i++) {
            float w = i == mCurrentPosition ? mCheckedWidth : mNormalWidth;
            mPaint.setColor(i == mCurrentPosition ? mCheckedColor : mNormalColor);
            mRect.set(x, top, x + w, top + mSliderHeight);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            x += w + mGap;
        }
    }
}
