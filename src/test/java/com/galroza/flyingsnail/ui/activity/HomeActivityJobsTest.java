/*
 * Checks the jobs HomeActivity runs besides its tabs: handling a push-notification tap delivered
 * in the launch Intent or in a later Intent, offering a goods search when the clipboard holds
 * goods text, and prompting for a download when the installed version differs from the server's.
 * push() builds the alert_page JSON that a push extra carries. dialogWith() polls until the latest
 * dialog is showing and contains a given view, so tests can wait for dialogs opened after network
 * replies. The fake server's per-user state (reads, push_id) is read back to confirm what the
 * activity reported.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** What HomeActivity does besides its tabs: push taps and the push id, clipboard watching, the version check. */
public class HomeActivityJobsTest extends AppTestCase {

    /**
     * type picks the destination: item_detail opens goods and message opens the message list.
     * notice_id names the notice to mark read, and active_id becomes the goods item_id. Values are
     * pasted in unescaped, so they must not contain quotes.
     */
    private static String push(String type, String noticeId, String activeId) {
        return "{\"alert_page\":{\"type\":\"" + type + "\",\"notice_id\":\"" + noticeId + "\",\"notice_type\":\"item\",\"active_id\":\"" + activeId + "\"}}";
    }

    /**
     * A dialog may be the latest before its content is inflated, or an earlier dialog may still be
     * the latest, so wait for one that is showing and has the id.
     */
    private static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A notification tap on goods marks its notice read, opens the goods and is reported; the push id goes to the server. */
    @Test
    public void pushTapOpensTheGoodsAndIsReported() {
        String phone = "13900010021";
        login(phone);
        // msg_id plus n_extras holding the alert_page. With type item_detail, notice 3 and active
        // id 1001, the home screen should open goods 1001 with type 1 and mark notice 3 read.
        String extra = "{\"msg_id\":\"m104\",\"rom_type\":1,\"n_extras\":" + push("item_detail", "3", "1001") + "}";
        // setup() runs creation through resume, so the JMessageExtra in the launch Intent is
        // handled during startup.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("JMessageExtra", extra)).setup();
        HomeActivity home = controller.get();
        Intent detail = next(home);
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("item_id"));
        assertEquals(1, detail.getIntExtra("type", 0));
        // The tap counts as reported once m104 appears under opened_msg_ids in the jpush_stand_in
        // preferences.
        assertTrue(app.getSharedPreferences("jpush_stand_in", 0).getString("opened_msg_ids", "").contains("m104"));
        // Server-side effects land after network calls: notice 3 in the user's reads, and the
        // device registration id stored as push_id.
        waitFor(() -> server.user(phone).getJSONArray("reads").contains(3)
                && JPushInterface.getRegistrationID(app).equals(server.user(phone).getString("push_id")));
        // A second push comes through newIntent under the data extra with type message and must
        // open MessageActivity, covering the other extra and the other entry point.
        controller.newIntent(new Intent(app, HomeActivity.class).putExtra("data", push("message", "1", "")));
        assertEquals(MessageActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /** Copied text naming goods offers a search for them, once; the search opens the results. */
    @Test
    public void copiedGoodsTitleOffersASearch() {
        // The clip wraps a goods title in other words. The dialog must show only the title, and
        // the search it starts carries that title as key and item_id 1002.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("t", "好价 纯棉短袖T恤 速抢"));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Dialog dialog = dialogWith(R.id.tv_search);
        assertEquals("纯棉短袖T恤", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_search).performClick();
        Intent search = next(home);
        assertEquals(SearchContentActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("纯棉短袖T恤", search.getStringExtra("key"));
        assertEquals("1002", search.getStringExtra("item_id"));
        assertFalse(dialog.isShowing());
        // Pausing and resuming brings the clipboard check round again. The same text must not
        // reopen the dialog, so the latest dialog is still the dismissed one; the always-true wait
        // only lets pending callbacks run first.
        controller.pause().resume();
        waitFor(() -> true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An installed version other than the server's opens a prompt that only its buttons close; "update" opens the link. */
    @Test
    public void otherVersionOffersTheDownload() {
        // Setting the installed versionName to 0.9.0 makes it differ from the server's 1.0.0, and
        // the expected prompt quotes both versions.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        HomeActivity home = start(HomeActivity.class);
        Dialog dialog = dialogWith(R.id.tv_update);
        assertEquals("当前版本V0.9.0,发现新版本V1.0.0,是否下载更新？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Not cancelable, so back or outside taps cannot close it; only its buttons do.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_update).performClick();
        // The download link is derived from the API base by replacing app/api/ with page/download;
        // for example, a base ending /app/api/ becomes one ending /page/download.
        assertEquals(server.appBase().replace("app/api/", "page/download"), next(home).getStringExtra("url"));
        assertFalse(dialog.isShowing());
    }

    /** Rules: text naming no goods and the server's own version show nothing. */
    @Test
    public void unknownTextAndSameVersionShowNothing() {
        // Text naming no goods, and the installed version is left equal to the server's, so
        // neither dialog may appear.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("t", "今天天气不错"));
        start(HomeActivity.class);
        // Waiting until the OkHttp dispatcher has no running calls means both the clipboard check
        // and the version check have been answered before the test asserts that no dialog was ever
        // shown.
        waitFor(() -> MyApplication.getHttpClient().dispatcher().runningCallsCount() == 0);
        waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
