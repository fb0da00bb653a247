/*
 * Account settings screen: it shows the user's profile, edits the nickname, avatar and linked
 * accounts, clears caches and logs out. The profile is fetched in initData and again whenever a
 * "userinfo" MessageWrap arrives on the EventBus. That subscription lasts from initData until
 * onDestroy. Avatar and nickname edits end in uploadProfile, called through the photo and nickname
 * listeners.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.widget.layout.SettingBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.ui.dialog.InputDialog;

import app.helper.ActivityStackManager;
import app.helper.CacheManager;
import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SettingActivity extends MyActivity {


    @BindView(R.id.sb_phone)
    SettingBar sb_phone;

    @BindView(R.id.sb_nickname)
    SettingBar sb_nickname;

    @BindView(R.id.sb_bindvx)
    SettingBar sb_bindvx;

    @BindView(R.id.sb_changeBindPhone)
    SettingBar sb_changeBindPhone;

    @BindView(R.id.sb_code)
    SettingBar sb_code;

    @BindView(R.id.sb_alipay)
    SettingBar sb_alipay;
    @BindView(R.id.sb_clean)
    SettingBar mCleanCacheView;

    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_wx)
    TextView tv_wx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Posts an empty request for the profile. SettingCallback receives the response.
     */
    private void loadUserInfo() {
        HttpUtils.postEmpty(ApiUrls.appGetUserInfo, new SettingCallback(this));
    }

    @Override
    protected void initData() {
        // Registration must come before any "userinfo" event can be posted. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        mCleanCacheView.setRightText(CacheManager.getTotalCacheSize(this));
        loadUserInfo();
    }

    @Override
    protected void initImmersionBar() {
        // Click listeners are bound here instead of in initData. Ids without a case in onClick do
        // nothing.
        setOnClickListener(R.id.sb_phone, R.id.sb_bindvx, R.id.sb_alipay, R.id.sb_clean, R.id.tv_out, R.id.iv_photo, R.id.sb_nickname, R.id.sb_changeBindPhone);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_clean: {
                // Glide's memory cache is cleared on the calling thread, while its disk cache is
                // cleared on a new thread.
                com.bumptech.glide.Glide.get((Context) getActivity()).clearMemory();

                // disk cache is cleared off the main thread
                new Thread(() -> com.bumptech.glide.Glide.get((Context) getActivity()).clearDiskCache()).start();
                CacheManager.clearAllCache((Context) this);

                // The size is re-read after 500 ms because the disk clear runs in the background.
                // The label may still count files that thread has not yet removed.
                postDelayed(() -> mCleanCacheView.setRightText(CacheManager.getTotalCacheSize(getActivity())), 500);

            }
            break;
            case R.id.sb_alipay: {
                startActivity(BindAlipayActivity.class);
                break;
            }
            case R.id.tv_out:
                // Logging out stores an empty token, opens the login screen, then finishes every
                // other activity so that back navigation cannot return to signed-in screens.
                SpUtils.putString(this, "token", "");
                startActivity(LoginActivity.class);
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
            case R.id.iv_photo: {
                PhotoActivity.start(this, new SettingPhotoCallback(this));
                break;
            }
            case R.id.sb_bindvx: {
                Intent intent = new Intent(this, WriteWechatActivity.class);
                // The current WeChat text is passed on so that the next screen can pre-fill it.
                intent.putExtra("wechat", sb_bindvx.getRightText());
                startActivity(intent);
                break;
            }
            case R.id.sb_nickname: {
                new InputDialog.Builder(this)
                        .setTitle("输入昵称")
                        .setContent("" + sb_nickname.getRightText())
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCancelable(false)
                        .setListener(new NicknameListener(this))
                        .show();
                break;
            }
            case R.id.sb_changeBindPhone: {
                Intent intent = new Intent(this, BindPhoneActivity.class);
                // Type 2, together with the current phone text, is passed to BindPhoneActivity for
                // its change-number flow.
                intent.putExtra("type", 2);
                intent.putExtra("phone", "" + sb_phone.getRightText());
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // Other message strings are ignored. Only "userinfo" triggers a profile reload.
        if (messageWrap.message.equals("userinfo")) {
            loadUserInfo();
        }
    }

    /**
     * Sends a multipart profile update. Empty or null values are left out, so one call can change
     * just the avatar, just the nickname, or both. The avatar goes in formFields and the nickname
     * in params, and both originals are handed to UserUpdateCallback.
     */
    void uploadProfile(String avatar, String nickname) {
        HashMap<String, String> formFields = new HashMap<>();
        if (StringUtils.isNotEmpty(avatar)) {
            formFields.put("avatar", avatar);
        }
        HashMap<String, Object> params = new HashMap<>();
        if (StringUtils.isNotEmpty(nickname)) {
            params.put("name", nickname);
        }
        HttpUtils.postMultipart(ApiUrls.appEditUserInfo, params,
                null, formFields, new UserUpdateCallback(this, avatar, nickname));
    }

}
