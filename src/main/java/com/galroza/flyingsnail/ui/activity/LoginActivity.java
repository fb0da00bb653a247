/*
 * Login screen with a WeChat login button, a phone-login entry and a consent line whose two
 * bracketed titles are clickable spans. Clicks go through onClick, which applies the SingleClick
 * aspect by hand: it builds an AspectJ join point and caches the annotation. It then lets
 * checkSingleClick drop repeated taps before dispatchClick acts on the view id. WeChat login runs
 * through UmengHelper with this activity as the listener. A successful login posts the third-party
 * profile to the server, with LoginCallback2 handling the reply.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.umeng.Platform;
import com.galroza.umeng.ThirdPartyLogin;
import com.galroza.umeng.UmengHelper;

import app.http.HttpUtils;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

public final class LoginActivity extends MyActivity implements ThirdPartyLogin.LoginListener {
    private static Annotation clickAnnotation;
    /**
     * Static join point describing the execution of onClick(View), built once when the class
     * loads; each click wraps it with the live arguments.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    @BindView(R.id.tv_ys)
    TextView tv_ys;

    private static void createJoinPoints() {
        final Factory e = new Factory("LoginActivity.java", LoginActivity.class);
        clickJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.LoginActivity", "android.view.View", "v", "", "void"), 119);
    }

    static {
        // Runs at class load, so clickJoinPoint is set before any click reaches onClick.
        createJoinPoints();
    }

    // Drops a click on the same view that follows the previous one within the annotated interval
    private static final void checkSingleClick(final LoginActivity loginActivity, final View view, final JoinPoint joinPoint, final SingleClickAspect singleClickAspect, final org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, final SingleClick singleClick) {
        View clickedView = null;
        // The join point carries the clicked view as its argument. If several arguments were
        // Views, the last one would win.
        for (final Object next : proceedingJoinPoint.getArgs()) {
            if (next instanceof View) {
                clickedView = (View) next;
            }
        }
        // Without a View argument, the click is dropped rather than dispatched.
        if (clickedView != null) {
            final long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // For example, with value() of 1000 ms, a click on the same id 400 ms after the last
            // accepted one is dropped. After 1200 ms, or on a different id, the click goes
            // through.
            if (timeInMillis - SingleClickAspect.getLastClickTime(singleClickAspect) < singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(singleClickAspect)) {
                Log.i("SingleClick", "\u53d1\u751f\u5feb\u901f\u70b9\u51fb");
                return;
            }
            // Time and id are recorded only for accepted clicks, so a burst of rapid taps is
            // measured from the first accepted tap, not from each dropped one.
            SingleClickAspect.setLastClickTime(singleClickAspect, timeInMillis);
            SingleClickAspect.setLastViewId(singleClickAspect, clickedView.getId());
            dispatchClick(loginActivity, view, proceedingJoinPoint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // Both buttons route to onClick, which keeps the single-click check in front of them.
        this.setOnClickListener(new int[]{R.id.ll_login_wx, R.id.ll_phone_login});
        final String s = "\u767b\u9646\u5373\u8868\u793a\u60a8\u5df2\u8be6\u7ec6\u9605\u8bfb\u5e76\u540c\u610f\n\u672c\u5e94\u7528\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b";
        // Each index locates one bracketed six-character title, so the span end of index + 6
        // covers that title exactly.
        final int index = s.indexOf("\u300a\u7528\u6237\u534f\u8bae\u300b");
        final int index2 = s.indexOf("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        final SpannableString text = new SpannableString((CharSequence) s);
        text.setSpan((Object) new LoginMemberLinkSpan(this), index, index + 6, 34);
        text.setSpan((Object) new LoginPrivacyLinkSpan(this), index2, index2 + 6, 34);
        this.tv_ys.setText((CharSequence) text);
        // Without LinkMovementMethod, the TextView would not deliver taps to the spans.
        this.tv_ys.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @androidx.annotation.Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded after super so UmengHelper can handle results of the login flow it started.
        UmengHelper.onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    @SingleClick
    public void onClick(final View view) {
        try {
            // This activity is passed as both this and target, and the clicked view is the only
            // argument.
            final JoinPoint joinPoint = Factory.makeJP(LoginActivity.clickJoinPoint, (Object) this, (Object) this, (Object) view);
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            final org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation clickAnnotation;
            // The first click looks up the annotation with getDeclaredMethod; later clicks read
            // the cached field.
            if ((clickAnnotation = LoginActivity.clickAnnotation) == null) {
                final Method declaredMethod = LoginActivity.class.getDeclaredMethod("onClick", View.class);
                LoginActivity.clickAnnotation = (clickAnnotation = declaredMethod.getAnnotation(SingleClick.class));
            }
            checkSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) clickAnnotation);
        } catch (final Throwable t) {
            // rethrow always throws, passing checked exceptions out unwrapped; the throw in front
            // of it only marks that this path ends.
            throw rethrow(t);
        }
    }

    private static final void dispatchClick(final LoginActivity loginActivity, final View view, final JoinPoint joinPoint) {
        // Ids other than the two registered in initView are ignored.
        switch (view.getId()) {
            case R.id.ll_login_wx: {
                // This activity serves both as the context and as the listener that receives the
                // login result.
                UmengHelper.login(loginActivity, Platform.WECHAT, loginActivity);
                break;
            }
            case R.id.ll_phone_login: {
                loginActivity.startActivity(PhoneLoginActivity.class);
                break;
            }
        }
    }

    @Override
    public void onLoginSuccess(final Platform platform, final ThirdPartyLogin.UserInfo userInfo) {
        // Every platform, WeChat or not, goes to sendWechatLogin.
        switch (platform) {
            case WECHAT:
            default: {
                this.sendWechatLogin(userInfo);
                break;
            }
        }
    }

    @Override
    public void onLoginError(final Platform platform, final Throwable t) {
        // Shows the throwable's message after a fixed prefix; nothing is retried.
        this.toast("第三方登录出错：" + t.getMessage());
    }

    @Override
    public void onLoginCancel(final Platform platform) {
        this.toast("取消第三方登录");
    }

    /**
     * Builds the form for the third-party login endpoint from the login type, uid, nickname,
     * client type and avatar. LoginCallback2 receives the response together with the user info.
     */
    private void sendWechatLogin(final ThirdPartyLogin.UserInfo userInfo) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("login_type", "wechat");
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("nickname", userInfo.getNickname());
        hashMap.put("type", "android");
        hashMap.put("avatar", userInfo.getAvatar());
        HttpUtils.post2(ApiUrls.appThirdLogin, hashMap, null, new LoginCallback2(this, userInfo));
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable leave without being
        // declared or wrapped.
        throw (T)t;
    }
}
