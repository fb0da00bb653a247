/*
 * Covers the edge cases of signing in, using the same fake server and property-driven social login
 * as LoginJobsTest and reusing its awaitNext, assertOpens and clickSpan. sendCode() opens
 * PhoneLoginActivity, enters a phone and waits for the code-sent reply, so a test can go on with a
 * right or wrong code. The tests check the toasts for cancelled, failed and wrong-code attempts,
 * the WeChat prompt for an unknown phone, and the redirect to the inviter screen when a reply
 * carries sub_code 2004.
 */
package com.galroza.flyingsnail.ui.activity;

import static com.galroza.flyingsnail.ui.activity.LoginJobsTest.assertOpens;
import static com.galroza.flyingsnail.ui.activity.LoginJobsTest.awaitNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClickAspect;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.http.SpUtils;

/** The rules and error paths of signing in: links, sign-in outcomes, sub_codes 2004 and 2007, wrong codes. */
public class LoginRulesTest extends AppTestCase {

    private PhoneLoginActivity sendCode(String phone) {
        PhoneLoginActivity activity = start(PhoneLoginActivity.class);
        activity.mPhoneView.setText(phone);
        activity.mCountdownView.performClick();
        waitFor(() -> activity.key != null);
        return activity;
    }

    @Test
    public void loginAndMinePagesLinkToThePolicies() {
        LoginActivity login = start(LoginActivity.class);
        // Span 1 of the login screen's notice is the privacy-policy link.
        LoginJobsTest.clickSpan(login.findViewById(R.id.tv_ys), 1);
        WebViewActivity page = start(WebViewActivity.class, next(login));
        waitFor(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("隐私协议", page.titleBar.getTitle().toString());
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("隐私政策"));

        login("13900009010");
        HomeActivity home = start(HomeActivity.class);
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        waitFor(() -> home.findViewById(R.id.ll_yhxy) != null);
        // The mine page's ll_yhxy entry opens the member agreement, the same type as the splash
        // link.
        home.findViewById(R.id.ll_yhxy).performClick();
        Intent member = next(home);
        assertOpens(WebViewActivity.class, member);
        assertEquals("member", member.getStringExtra("type"));
    }

    @Test
    public void cancelledOrFailedSignInIsToldAndGoesNowhere() {
        LoginActivity login = start(LoginActivity.class);
        // social.result makes the next WeChat sign-in report cancel, and later error.
        System.setProperty("social.result", "cancel");
        login.findViewById(R.id.ll_login_wx).performClick();
        waitFor(() -> "取消第三方登录".equals(ShadowToast.getTextOfLatestToast()));

        System.setProperty("social.result", "error");
        // The single-click guard would drop a second tap on the same button soon after the first.
        // Resetting its last click time to 0 lets the retry through.
        SingleClickAspect.setLastClickTime(SingleClickAspect.aspectOf(), 0);
        login.findViewById(R.id.ll_login_wx).performClick();
        waitFor(() -> "第三方登录出错：sign-in failed".equals(ShadowToast.getTextOfLatestToast()));
        // Neither outcome starts any screen.
        assertEquals(null, next(login));
    }

    @Test
    public void phoneLoginNeedsTheSentCode() {
        PhoneLoginActivity activity = start(PhoneLoginActivity.class);
        activity.mPhoneView.setText("13900009011");
        activity.mCodeView.setText("123456");
        // Committing before any code was sent is refused locally, even with six digits entered.
        activity.mCommitView.performClick();
        assertEquals("请发送验证码", ShadowToast.getTextOfLatestToast());

        activity.mCountdownView.performClick();
        waitFor(() -> activity.key != null);
        // Chooses a code sure to differ from the one sent: 000001 if the server sent 000000,
        // otherwise 000000.
        activity.mCodeView.setText("000000".equals(server.lastSmsCode("13900009011")) ? "000001" : "000000");
        activity.mCommitView.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves no token stored.
        assertEquals("", SpUtils.getString2(app, "token", ""));
    }

    @Test
    public void unknownPhoneIsAskedToAuthoriseWechatThenForAnInviter() {
        String phone = "13900009012";
        PhoneLoginActivity activity = sendCode(phone);
        activity.mCodeView.setText(server.lastSmsCode(phone));
        activity.mCommitView.performClick();
        // A phone with no account gets a dialog asking for WeChat authorisation. Confirming it
        // runs WeChat login as j9-wx-12, which creates the account, links the uid and moves on to
        // the inviter step.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请去微信授权", ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());

        System.setProperty("social.uid", "j9-wx-12");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        Intent invite = awaitNext(activity);
        assertOpens(InviteCodeActivity.class, invite);
        assertTrue(invite.getStringExtra("token").startsWith("Bearer "));
        assertEquals("j9-wx-12", server.user(phone).getString("uid"));
    }

    @Test
    public void replyWithSubCode2004OpensTheInviterScreenForTheStoredToken() {
        String phone = "13900009013";
        String token = login(phone);
        // Clearing parent after login makes the server answer SettingActivity's request with
        // sub_code 2004, which must open InviteCodeActivity with a toast.
        server.user(phone).put("parent", "");
        start(SettingActivity.class);
        Intent[] got = new Intent[1];
        // The redirect follows a network reply, so the application shadow is polled until it
        // records the started activity.
        waitFor(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertOpens(InviteCodeActivity.class, got[0]);
        assertEquals("请先填写邀请码", ShadowToast.getTextOfLatestToast());

        InviteCodeActivity activity = start(InviteCodeActivity.class, got[0]);
        activity.et_code.setText("ROOT01");
        activity.btn_sure.performClick();
        assertOpens(HomeActivity.class, awaitNext(activity));
        // Setting the inviter keeps the token stored before; no new one replaces it.
        assertEquals(token, SpUtils.getString2(app, "token", ""));
        assertEquals("1", server.user(phone).getString("parent"));
    }

    @Test
    public void bindingAPhoneWithAWrongCodeIsRefused() {
        String phone = "13900009014";
        Intent intent = new Intent(app, BindPhoneActivity.class).putExtra("uid", "j9-wx-14");
        BindPhoneActivity activity = start(BindPhoneActivity.class, intent);
        activity.mPhoneView.setText(phone);
        activity.mCountdownView.performClick();
        waitFor(() -> activity.key != null);
        // The same guaranteed-wrong code as above. With it no user is created for the phone.
        activity.mCodeView.setText("000000".equals(server.lastSmsCode(phone)) ? "000001" : "000000");
        activity.mCommitView.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.user(phone));
    }
}
