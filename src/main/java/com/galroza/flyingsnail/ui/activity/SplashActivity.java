/*
 * Splash screen that keeps a still image on screen for 2.5 seconds. Then, if the "first"
 * preference flag is not set, it shows the agreement and privacy dialog; otherwise it goes
 * straight to asking for storage and location permissions. The agreement dialog and the permission
 * result are handled by listener classes that receive this activity. Back presses and
 * swipe-to-close are disabled, so the screen is left only through those listeners.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

public final class SplashActivity extends MyActivity implements Animation.AnimationListener {

    private SharedPreferences prefs;
    /**
     * Created in initData from the same "first" preferences file as prefs.
     */
    SharedPreferences.Editor editor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        prefs = getSharedPreferences("first", MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    protected void initView() {
        // When this activity is not the root of its task, for example when it is launched again
        // over a task that is already running, it closes at once instead of showing the splash
        // again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        getStatusBarConfig().fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentNavigationBar().init();

        // An alpha change from 1 to 1 has no visible effect. The animation only works as a 2500 ms
        // timer, and its end callback starts the next step.
        AlphaAnimation animation = new AlphaAnimation(1f, 1f);
        animation.setDuration(2500);
        animation.setAnimationListener(this);
        iv.startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The "first" flag defaults to false, so on a fresh install the agreement dialog appears
        // until true is stored.
        if (!prefs.getBoolean("first", false)) {
            // 尚未同意协议时弹出用户协议和隐私政策
            String message = "请你务必审慎阅读，充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、表更、删除个人信息并管理你的授权。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
            // The span offsets come from searching the message for the two bracketed titles, so
            // both titles must stay in the text exactly as written. If a title is missing, indexOf
            // returns -1 and the span bounds become invalid.
            int memberIndex = message.indexOf("《用户协议》");
            int privacyIndex = message.indexOf("《隐私政策》");
            SpannableString spannableString = new SpannableString(message);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), memberIndex, memberIndex + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), privacyIndex, privacyIndex + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The same ranges get both the red colour spans and the click spans, so the coloured
            // text is exactly the text that responds to taps.
            spannableString.setSpan(new MemberLinkSpan(this), memberIndex, memberIndex + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new PrivacyClickableSpan(this), privacyIndex, privacyIndex + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Cancelable is false, so the dialog closes only through its agree or decline buttons,
            // which AgreementDialogListener handles.
            MessageDialog.Builder dialog = (MessageDialog.Builder) new MessageDialog.Builder(this).setTitle("用户协议和隐私政策").setMessage(spannableString).setConfirm("同意").setCancel("暂不使用").setCancelable(false);
            // show() returns the dialog, and the message TextView is looked up on it.
            // LinkMovementMethod makes the click spans respond to taps, and the transparent
            // highlight hides the tap background.
            TextView textView = (TextView) dialog.setListener(new AgreementDialogListener(this)).show().findViewById(R.id.tv_message_message);
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * The empty body ignores the back key, so the user cannot leave the splash while it waits.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    /**
     * The animation is run on this view; the view is used only as the animation's target.
     */
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * 权限申请
     */
    final void requestPermissions() {
        // The result for all three permissions goes to SplashPermissionCallback, which receives
        // this activity.
        XXPermissions.with(this)
                // 申请多个权限
                .constantRequest()
                .permission(Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.ACCESS_FINE_LOCATION)
                .request(new SplashPermissionCallback(this));
    }
}
