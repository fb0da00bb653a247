/*
 * Robolectric tests open the home activity on its "me" tab and compare what the page shows with
 * the user record read through server. Each test first sets the session with login or guest, then
 * calls mine. mine selects the tab and waits until the money view exists, so later lookups on the
 * activity reach the tab's views. One test changes the session after the page is already shown and
 * then posts login_success so that the page fills itself again.
 */
package com.galroza.flyingsnail.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine page and customer service. */
public class MineJobsTest extends AppTestCase {

    /**
     * The wait on tv_money keeps every later findViewById from running before the tab's views are
     * attached, which would give null.
     */
    private HomeActivity mine() {
        HomeActivity home = start(HomeActivity.class);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        waitFor(() -> home.findViewById(R.id.tv_money) != null);
        return home;
    }

    /**
     * A missing view gives a NullPointerException, and a view that is not a TextView gives a
     * ClassCastException, so callers wait for the view first.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void minePageShowsTheUsersFiguresAndInviter() {
        login("13900016001");
        server.user("13900016001").put("balance", 12.5);
        HomeActivity home = mine();
        // A balance of 12.5 must show as "12.50", with two decimals; the wait allows the figure to
        // be filled in after the view exists.
        waitFor(() -> "12.50".equals(text(home, R.id.tv_money)));
        assertEquals("邀请码：" + server.user("13900016001").getString("invite_code"), text(home, R.id.tv_mine_code));
        assertEquals(server.user("13900016001").getString("name"), text(home, R.id.tv_mine_nickname));
        // Only non-emptiness is checked here, because the inviter name is not set by this test.
        assertFalse(text(home, R.id.tv_invitername).isEmpty());
        assertEquals("0", text(home, R.id.tv_fans_count));
    }

    @Test
    public void signedOutTapsOpenLoginAndLoginSuccessFillsThePage() {
        guest();
        HomeActivity home = mine();
        // As a guest, the withdraw tap must open the login screen, and the invite-code field stays
        // empty until someone logs in.
        home.findViewById(R.id.tv_withdraw).performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("", text(home, R.id.tv_mine_code));
        login("13900016004");
        // Logging in does not refresh the shown page by itself; the posted login_success message
        // does. The wait uses endsWith because the code is shown after a label prefix.
        EventBus.getDefault().post(MessageWrap.getInstance("login_success"));
        waitFor(() -> text(home, R.id.tv_mine_code).endsWith(server.user("13900016004").getString("invite_code")));
    }

    @Test
    public void serviceDialogDialsAndCopiesTheWechatId() {
        login("13900016002");
        HomeActivity home = mine();
        home.findViewById(R.id.tv_service).performClick();
        // The dialog can appear after the click returns, so the test waits for a showing dialog
        // before reading its views.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("客服电话：400-000-0000", ((TextView) dialog.findViewById(R.id.tv_qq)).getText().toString());
        // The contact view must start ACTION_DIAL, which only opens the dialer, with the number
        // from the label as a tel: URI.
        dialog.findViewById(R.id.tv_contrat).performClick();
        Intent dial = next(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // The dialog is opened again for the copy tap. The clipboard must then hold the service
        // id, and the latest toast must be the copy hint.
        home.findViewById(R.id.tv_service).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("shop_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.share_platform_copy_hint), ShadowToast.getTextOfLatestToast());
    }

    /** The update_user message of the settings reaches the mine page. */
    @Test
    public void nicknameChangedInSettingsReloadsTheMinePage() {
        login("13900016003");
        HomeActivity home = mine();
        // Waiting for a first non-empty nickname makes sure the final wait sees a reload and not
        // the first load.
        waitFor(() -> !text(home, R.id.tv_mine_nickname).isEmpty());
        home.findViewById(R.id.ll_setting).performClick();
        // The settings activity is started with the intent that the mine page fired, so it gets
        // the same extras a real launch would.
        SettingActivity settings = start(SettingActivity.class, next(home));
        settings.findViewById(R.id.sb_nickname).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        com.galroza.flyingsnail.ui.activity.ProfileJobsTest.input(d.getWindow().getDecorView()).setText("蜗牛二号");
        // Confirming the nickname dialog in the settings activity must update the mine page of the
        // other activity, and the final wait checks that.
        d.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> "蜗牛二号".equals(text(home, R.id.tv_mine_nickname)));
    }
}
