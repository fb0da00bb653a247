/*
 * Thin subclass of the X5 WebView from com.tencent.smtt.sdk that only passes its two constructors
 * through. The AttributeSet constructor lets it be declared in XML layouts.
 */
package com.galroza.flyingsnail.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 基于 X5 内核的 WebView（没有 X5 内核时使用系统内核）
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
