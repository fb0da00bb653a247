/*
 * Robolectric tests that drive the in-app browser and the X5 web view activity, and read back what
 * the shadowed WebView recorded: the loaded URL, the headers and the history. Each X5 test starts
 * TbsWebViewActivity with a "url" extra. It then calls the view's WebViewClient directly and
 * checks the intent that was started with next. The bridge test also uses the JavaScript interface
 * the activity registers on the wrapped system WebView.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.widget.X5WebView;

import org.junit.Test;

import app.ui.dialog.BaseAlertDialog;

/** The in-app browser and the X5 web view with its hand-offs. */
public class WebJobsTest extends AppTestCase {

    @Test
    public void browserLoadsTheUrlItIsStartedWith() {
        AboutActivity host = start(AboutActivity.class);
        // An empty URL must not start the browser, so next returns null for the host.
        BrowserActivity.start(host, "");
        assertNull(next(host));
        // The "../../" segments are left in place, and the assertion below expects the loaded URL
        // to be exactly this string.
        BrowserActivity.start(host, server.appBase() + "../../page/help");
        BrowserActivity browser = start(BrowserActivity.class, next(host));
        WebView view = browser.findViewById(R.id.wv_browser_view);
        assertEquals(server.appBase() + "../../page/help", shadowOf(view).getLastLoadedUrl());
        // The title reported by the page goes through the chrome client and must end up in the
        // browser's title bar.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "帮助");
        assertEquals("帮助", browser.getTitleBar().getTitle());
    }

    @Test
    public void x5ViewHandsWechatAlipayAndMapLinksToOtherApps() {
        TbsWebViewActivity web = start(TbsWebViewActivity.class,
                new Intent(app, TbsWebViewActivity.class).putExtra("url", "http://127.0.0.1/page/oil"));
        X5WebView view = web.findViewById(R.id.web_view);
        // A true result means the web view does not load the link itself; it is handed to another
        // app in an intent whose data is the link unchanged.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?prepay=1"));
        assertEquals("weixin://wap/pay?prepay=1", next(web).getDataString());
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "alipays://platformapi/startapp"));
        assertEquals(Intent.ACTION_VIEW, next(web).getAction());
        // With checkActivities on, starting an intent that no activity resolves throws, so the map
        // link below can only succeed through the market handler registered next.
        shadowOf(app).checkActivities(true);
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Main");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        // No map app is registered, so the map link falls back to a market page for the map app's
        // package.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "androidamap://route?dname=x"));
        assertEquals("market://details?id=com.autonavi.minimap", next(web).getDataString());
    }

    @Test
    public void bridgeHeaderGoesWithTheNextPageAndBackSkipsMapPages() {
        TbsWebViewActivity web = start(TbsWebViewActivity.class,
                new Intent(app, TbsWebViewActivity.class).putExtra("url", "http://127.0.0.1/page/oil"));
        X5WebView view = web.findViewById(R.id.web_view);
        // The X5 view wraps a system WebView here, and its shadow holds the JavaScript interfaces,
        // the extra headers and the history.
        WebView system = (WebView) view.getView();
        // The object registered under "czb" is cast to BaseAlertDialog<?>, the type that carries
        // setHeader.
        BaseAlertDialog<?> bridge = (BaseAlertDialog<?>) shadowOf(system).getJavascriptInterface("czb");
        bridge.setHeader("X-Station", "7");
        // The header is not sent on its own; it must go with the next load that passes through the
        // client.
        view.getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1/page/station");
        assertEquals("7", shadowOf(system).getLastAdditionalHttpHeaders().get("X-Station"));
        // The map page sits between the two app pages, with route as the current entry.
        for (String page : new String[]{"http://127.0.0.1/page/station", "https://m.amap.com/navi", "http://127.0.0.1/page/route"})
            shadowOf(system).pushEntryToHistory(page);
        // Back from route skips the map entry and lands on station, not on the map page.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("http://127.0.0.1/page/station", view.getUrl());
    }
}
