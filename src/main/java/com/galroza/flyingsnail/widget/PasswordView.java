/*
 * Draws a row of MAX_LENGTH bordered cells and fills the first passwordLength of them with a
 * centred dot. The caller reports the current length through setPassWordLength, which stores it
 * and asks for a redraw. The constructor converts the cell sizes from dp to pixels and builds the
 * outer border path once from the converted sizes. onMeasure uses the whole row's size for any
 * dimension the parent leaves as AT_MOST or UNSPECIFIED.
 */
package com.galroza.flyingsnail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public final class PasswordView extends View {

    public static final int MAX_LENGTH = 6;//最大数量
    private static final int DOT_COLOR = 0xFF666666;//密码颜色
    private static final int LINE_COLOR = 0xFFECECEC;//边框
    /**
     * Used as a raw pixel radius; unlike the cell sizes it is not converted from dp.
     */
    private static final int DOT_RADIUS = 15;//密码大小

    private int cellWidth = 44;
    private int cellHeight = 41;
    private int passwordLength = 0;//密码长度
    private final Paint linePaint;
    private final Path borderPath;
    private final Paint dotPaint;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At a density of 3, 44 dp becomes 132 px; the int cast drops any fraction.
        cellWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellWidth, getResources().getDisplayMetrics());
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellHeight, getResources().getDisplayMetrics());
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        borderPath = new Path();
        borderPath.moveTo(0, 0);
        // The path is built after the dp conversion, so the border matches the pixel cells, e.g. 6
        // × 132 = 792 px wide.
        borderPath.lineTo(cellWidth * MAX_LENGTH, 0);
        borderPath.lineTo(cellWidth * MAX_LENGTH, cellHeight);
        borderPath.lineTo(0, cellHeight);
        borderPath.close();
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(DOT_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        linePaint.setStrokeWidth(5);
        canvas.drawPath(borderPath, linePaint);
        linePaint.setStrokeWidth(3);
        // Five inner lines at 1 to 5 cell widths split the border into six cells.
        for (int i = 1; i < MAX_LENGTH; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, cellHeight, linePaint);
        }
        //show input content
        if (0 == passwordLength) {
            return;
        }
        for (int i = 1; i <= passwordLength; i++) {
            // Each dot sits at the centre of cell i; with 132 px cells the first dot is at x = 66
            // and the third at x = 330.
            float cx = (i * cellWidth - cellWidth / 2.0f);
            float cy = (cellHeight / 2.0f);
            canvas.drawCircle(cx, cy, DOT_RADIUS, dotPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measureWidth = widthMeasureSpec;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // With wrap_content or no limit, the width becomes exactly six cells; an EXACTLY spec is
        // passed through unchanged.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            measureWidth = MeasureSpec.makeMeasureSpec(cellWidth * MAX_LENGTH, MeasureSpec.EXACTLY);
        }
        int measureHeight = heightMeasureSpec;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            measureHeight = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * pass input'length change
     *
     * @param passwordLength input'length
     */
    public void setPassWordLength(int passwordLength) {
        // The value is stored as given, without limits; 0 draws only the grid.
        this.passwordLength = passwordLength;
        //notify view to re draw
        invalidate();
    }
}
