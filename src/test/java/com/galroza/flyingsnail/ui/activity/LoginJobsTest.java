/*
 * Walks the sign-in flows end to end: agreement links, WeChat login driven by the social.uid
 * system property, SMS phone login, the inviter-code step for users without a parent, binding a
 * phone to a new WeChat account, and logout. Each flow starts an activity and acts on it, then
 * takes the Intent it started with awaitNext and starts the next screen from that Intent. Along
 * the way it checks the token stored in SpUtils and the fake server's user record. The static
 * helpers are package-visible and reused by LoginRulesTest.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.http.SpUtils;

/** Agreement pages, WeChat and phone login, the inviter code, binding a phone, logging out. */
public class LoginJobsTest extends AppTestCase {

    /**
     * next() gives null until the activity has started something, which may only happen after a
     * network reply, so poll and keep the first non-null Intent; the one-element array lets the
     * lambda assign it.
     */
    static Intent awaitNext(Activity activity) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = next(activity)) != null);
        return got[0];
    }

    static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * Calls onClick on the index-th clickable span in the view's text. The text must be Spanned,
     * or the cast throws.
     */
    static void clickSpan(TextView view, int index) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[index].onClick(view);
    }

    /** Signs in with WeChat as the given uid on the login screen; returns the screen it opens. */
    Intent wechatLogin(String uid) {
        // The social login outcome follows this system property, so it must be set before the
        // WeChat button is clicked.
        System.setProperty("social.uid", uid);
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.ll_login_wx).performClick();
        return awaitNext(login);
    }

    @Test
    public void splashAgreementLinkShowsTheUserAgreement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The agreement dialog appears only once the main looper has advanced past the splash
        // delay. Span 0 of its message is the user-agreement link, which opens the page with type
        // member.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        clickSpan(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message), 0);
        Intent intent = next(splash);
        assertEquals("member", intent.getStringExtra("type"));

        WebViewActivity page = start(WebViewActivity.class, intent);
        waitFor(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("用户协议", page.titleBar.getTitle().toString());
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("开通会员即同意本协议"));
    }

    @Test
    public void wechatLoginFromAGatedTapOpensHome() {
        server.addUser("13900009001");
        // An existing user already linked to uid j9-wx-1, so WeChat login signs straight in
        // instead of asking to bind a phone.
        server.user("13900009001").put("uid", "j9-wx-1");
        HomeActivity home = start(HomeActivity.class);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        waitFor(() -> home.findViewById(R.id.ll_setting) != null);
        // ll_setting is gated: while logged out it opens LoginActivity, and that Intent is used to
        // start the login screen.
        home.findViewById(R.id.ll_setting).performClick();
        Intent login = next(home);
        assertOpens(LoginActivity.class, login);

        System.setProperty("social.uid", "j9-wx-1");
        LoginActivity activity = start(LoginActivity.class, login);
        activity.findViewById(R.id.ll_login_wx).performClick();
        assertOpens(HomeActivity.class, awaitNext(activity));
        // A successful login stores a token prefixed with Bearer.
        assertTrue(SpUtils.getString2(app, "token", "").startsWith("Bearer "));
    }

    @Test
    public void phoneLoginWithSmsCodeOpensHome() {
        String phone = "13900009002";
        server.addUser(phone);
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.ll_phone_login).performClick();
        PhoneLoginActivity activity = start(PhoneLoginActivity.class, next(login));

        // Ten digits: rejected with a toast before any code is sent.
        activity.mPhoneView.setText("1390000900");
        activity.mCountdownView.performClick();
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());

        activity.mPhoneView.setText(phone);
        activity.mCountdownView.performClick();
        // key is set once the send-code reply arrives. The countdown button is then disabled and
        // shows 60 s.
        waitFor(() -> activity.key != null);
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mCountdownView.isEnabled());
        assertEquals("60 s", activity.mCountdownView.getText().toString());

        // Entering the code the server sent enables the commit button.
        activity.mCodeView.setText(server.lastSmsCode(phone));
        assertTrue(activity.mCommitView.isEnabled());
        activity.mCommitView.performClick();
        assertOpens(HomeActivity.class, awaitNext(activity));
        assertTrue(SpUtils.getString2(app, "token", "").startsWith("Bearer "));
    }

    @Test
    public void firstLoginAsksForTheInviterCode() {
        String phone = "13900009003";
        server.addUser(phone);
        // With an empty parent the account has no inviter, so WeChat login leads to
        // InviteCodeActivity carrying the token in its Intent; nothing is stored yet.
        server.user(phone).put("parent", "");
        server.user(phone).put("uid", "j9-wx-3");
        Intent intent = wechatLogin("j9-wx-3");
        assertOpens(InviteCodeActivity.class, intent);
        assertEquals("", SpUtils.getString2(app, "token", ""));

        InviteCodeActivity activity = start(InviteCodeActivity.class, intent);
        // AB1 leaves the button disabled, while ZZZZ can be submitted but is refused by the server
        // with a toast.
        activity.et_code.setText("AB1");
        assertFalse(activity.btn_sure.isEnabled());
        activity.et_code.setText("ZZZZ");
        activity.btn_sure.performClick();
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));

        // ROOT01 belongs to the server's user with id 1. Accepting it sets parent to 1, and only
        // then is the Intent's token stored.
        activity.et_code.setText("ROOT01");
        activity.btn_sure.performClick();
        assertOpens(HomeActivity.class, awaitNext(activity));
        assertEquals(intent.getStringExtra("token"), SpUtils.getString2(app, "token", ""));
        assertEquals("1", server.user(phone).getString("parent"));
    }

    @Test
    public void newWechatAccountIsBoundToAPhone() {
        String phone = "13900009004";
        // social.name is the WeChat nickname that binding copies onto the new phone user.
        System.setProperty("social.name", "J9小号");
        Intent intent = wechatLogin("j9-wx-4");
        // An unknown uid leads to BindPhoneActivity, which carries that uid.
        assertOpens(BindPhoneActivity.class, intent);
        assertEquals("j9-wx-4", intent.getStringExtra("uid"));

        BindPhoneActivity activity = start(BindPhoneActivity.class, intent);
        activity.mPhoneView.setText(phone);
        activity.mCountdownView.performClick();
        waitFor(() -> activity.key != null);
        activity.mCodeView.setText(server.lastSmsCode(phone));
        activity.mCommitView.performClick();
        // Binding creates the user and links uid and name, then hands on to the inviter step with
        // a fresh Bearer token.
        Intent invite = awaitNext(activity);
        assertOpens(InviteCodeActivity.class, invite);
        assertTrue(invite.getStringExtra("token").startsWith("Bearer "));
        assertEquals("j9-wx-4", server.user(phone).getString("uid"));
        assertEquals("J9小号", server.user(phone).getString("name"));
    }

    @Test
    public void logoutClearsTheTokenAndClosesTheOtherScreens() {
        login("13900009005");
        HomeActivity home = start(HomeActivity.class);
        // HomeActivity stays open underneath; logout must finish it too, not only the settings
        // screen.
        SettingActivity setting = start(SettingActivity.class);
        setting.findViewById(R.id.tv_out).performClick();
        assertEquals("", SpUtils.getString2(app, "token", ""));
        assertOpens(LoginActivity.class, next(setting));
        assertTrue(home.isFinishing());
        assertTrue(setting.isFinishing());
    }
}
