/*
 * Hosts a web page in an X5WebView, loading the url extra of the launching intent. onCreate
 * inflates the layout and calls initWebView, which sets up the settings and registers an
 * ActivityAlertDialog as the czb JavaScript bridge. It also installs the chrome and page clients,
 * giving the page client that same bridge. The back key goes through goBackOrFinish, which walks
 * web history before closing the screen.
 */
package com.galroza.flyingsnail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.widget.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;

import app.ui.dialog.ActivityAlertDialog;

public class TbsWebViewActivity extends Activity {
    private TbsWebViewActivity activity;


    private X5WebView webView;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Matches non-empty URLs beginning with alipay, a prefix that already covers alipays:; null or
     * empty input returns false.
     */
    final boolean isAlipayUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("alipays:") || url.startsWith("alipay"));
    }

    private void initWebView() {
        ActivityAlertDialog jsBridge = new ActivityAlertDialog(this);
        WebSettings settings = webView.getSettings();

        // Scripts must be enabled for page code to call the czb interface added below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setSupportMultipleWindows(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        // File access is allowed, but pages loaded from file URLs may not read other file URLs.
        settings.setAllowFileAccessFromFileURLs(false);

        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        // Wide viewport with overview mode fits the page width to the screen, and text zoom 100
        // ignores the system font scale.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);

        webView.addJavascriptInterface(jsBridge, "czb");
        webView.setWebChromeClient(new TbsWebChromeClient(this));
        webView.setWebViewClient(new TbsWebViewClient(this, jsBridge));
        // Whoever starts this activity must supply the url extra.
        webView.loadUrl(getIntent().getStringExtra("url"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_tbs_web_view);
        webView = findViewById(R.id.web_view);
        initWebView();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here so it walks web history instead of closing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void clearUploadCallbacks() {
        if (uploadMessageAboveL != null) {

            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    public void openMarket(String packageName) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "手机未安装应用商店", Toast.LENGTH_SHORT).show();
        }
    }

    public void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
            // Four prefixes cover one map site on two hosts under both http and https; a match
            // triggers the second step back.
            if (webView.getUrl().startsWith("http://m.amap.com")
                || webView.getUrl().startsWith("http://ditu.amap.com/")
                || webView.getUrl().startsWith("https://m.amap.com")
                || webView.getUrl().startsWith("https://ditu.amap.com/")) {
                webView.goBack(); // 再跳一次返回，连续返回两次
            }
        }
        else {
            finish();
        }
    }
}
