/*
 * In-app web page screen. start hands the url to launchBody, which opens this activity with the
 * url as an extra. initView links page progress to the progress bar and the page title to the
 * title, and initData loads the url. The back key steps back through the web history before
 * closing, and onDestroy releases the web view before the base class tears down.
 */
package com.galroza.flyingsnail.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.CheckNet;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.widget.BrowserView;

import org.aspectj.lang.JoinPoint;

/**
 *    desc   : 浏览器界面
 */
public final class BrowserActivity extends MyActivity {

    @BindView(R.id.pb_browser_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.wv_browser_view)
    BrowserView mBrowserView;

    /**
     * Opens url in the in-app browser. An empty url opens nothing.
     */
    @CheckNet
    public static void start(Context context, String url) {
        // null is passed for the join point; launchBody does not read it.
        launchBody(context, url, null);
    }

    /**
     * Body that BrowserLaunchInvoker runs for the advised start call.
     */
    static void launchBody(Context context, String url, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mBrowserView.setWebViewClient(new WebViewClient());
        mBrowserView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Example: progress 40 shows the bar at 40, and at 100 the bar is hidden.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null) {
                    // This goes through MyActivity.setTitle, so both the window title and the
                    // TitleBar show the page title.
                    setTitle(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // When the screen is opened through start, launchBody has already checked that the url is
        // not empty.
        mBrowserView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks back through the visited pages before it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is released first; then the base class dismisses any loading dialog and
        // finishes tearing down.
        mBrowserView.release();
        super.onDestroy();
    }
}
