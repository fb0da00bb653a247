/*
 * A WebView subclass that applies fixed settings in its constructor, narrows the client setters to
 * its own BrowserViewClient and BrowserChromeClient types, and tears itself down with release. The
 * two shorter constructors chain into the three-argument one, so every instance gets the same
 * settings. The chrome client keeps a reference to the view it was built for.
 */
package com.galroza.flyingsnail.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 基于系统 WebView 的浏览器控件
 */
public final class BrowserView extends WebView {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        // Passing the platform webViewStyle attribute keeps the default WebView styling when no
        // other style is given.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        // 允许 JS、DOM 存储，自适应屏幕
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets a secure page load some insecure subresources, following
        // WebView's own rules for that mode.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        super.setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        super.setWebChromeClient(client);
    }

    /**
     * 销毁：停止加载并从父布局中移除
     */
    public void release() {
        // Loading stops before the view leaves its parent, and destroy runs last. The view must
        // not be used again once release returns.
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * 页面加载回调
     */
    public static class BrowserViewClient extends WebViewClient {}

    /**
     * 页面进度和标题回调
     */
    public static class BrowserChromeClient extends WebChromeClient {

        private final BrowserView mWebView;

        public BrowserChromeClient(BrowserView view) {
            mWebView = view;
        }

        public BrowserView getWebView() {
            return mWebView;
        }
    }
}
