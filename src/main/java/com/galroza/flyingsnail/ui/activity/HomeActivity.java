/*
 * Main screen that hosts five tab fragments in a ViewPager switched by a bottom navigation bar,
 * and routes push payloads to the message list or a goods detail screen. initData builds the
 * pager, uploads the push registration ID, requests version info and handles the launch intent.
 * onNewIntent repeats the notification handling for intents delivered to a running instance. The
 * same alert_page routing is written out in handleNotificationIntent, initData and onNewIntent, so
 * a change to one needs matching changes in the other two. Network replies come back through
 * separate callback classes that are given this activity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.other.KeyboardWatcher;
import com.galroza.flyingsnail.ui.fragment.BusinessCollegeFragment;
import com.galroza.flyingsnail.ui.fragment.HomeFragment;
import com.galroza.flyingsnail.ui.fragment.MomentsFragment;
import com.galroza.flyingsnail.ui.fragment.ShareFragment;
import com.galroza.flyingsnail.ui.fragment.VipFragment;

import app.helper.ActivityStackManager;
import app.helper.DoubleClickHelper;

import app.http.ClipboardUtils;
import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页界面
 */

public final class HomeActivity extends MyActivity
        implements KeyboardWatcher.SoftKeyboardStateListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Refreshed from the "text" preference in each onResume, just before postDeferredInit; it is
     * package-private and is not read in this class.
     */
    String savedText;

    /**
     * Clipboard helper singleton, assigned in initData; package-private and not used directly in
     * this class.
     */
    ClipboardUtils dataManager;

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    public BottomNavigationView mBottomNavigationView;

    /**
     * Holds the five fragments in the order they are added in initData; onNavigationItemSelected
     * switches pages by fragment class, and onKeyDown asks it for the current page.
     */
    private BaseFragmentAdapter<BaseFragment> pagerAdapter;


    private static final String TAG = "homejiguang";         // 用于日志 TAG

    // Notification 参数
    private static final String KEY_MSG_ID = "msg_id";
    /**
     * Read as an int and narrowed to a byte before it is passed to reportNotificationOpened.
     */
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_N_TITLE = "n_title";
    private static final String KEY_N_CONTENT = "n_content";
    /**
     * The extras arrive as a JSON string nested inside the payload, which is then parsed a second
     * time with fastjson.
     */
    private static final String KEY_N_EXTRAS = "n_extras";

    /**
     * 处理通知点击打开的 Intent
     */
    private void handleNotificationIntent() {
        Log.d(TAG, "用户点击打开了通知");

        // The payload is taken from the intent's data URI text first, and from the JMessageExtra
        // bundle extra only when that is empty.
        String extraJson = null;
        if (getIntent().getData() != null) {
            extraJson = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(extraJson) && getIntent().getExtras() != null) {
            extraJson = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.w(TAG, "msg content is " + extraJson);
        if (TextUtils.isEmpty(extraJson)) {
            return; // 如果没有数据，直接返回
        }

        String msgId;
        byte rom;
        String extra;

        try {
            // optString and optInt return defaults ("" and 0) for absent keys instead of throwing,
            // so the catch handles org.json's JSONException when the outer text is not a JSON
            // object.
            JSONObject jsonObject = new JSONObject(extraJson);
            msgId = jsonObject.optString(KEY_MSG_ID);
            // A missing rom_type gives 0; the cast matches the byte parameter of
            // reportNotificationOpened.
            rom = (byte) jsonObject.optInt(KEY_ROM_TYPE);
            extra = jsonObject.optString(KEY_N_EXTRAS);
            // Empty extras, or extras without alert_page, skip routing, but the click is still
            // reported after this block.
            if (StringUtils.isNotEmpty(extra)) {
                com.alibaba.fastjson.JSONObject jsobj = JSON.parseObject(extra);

                com.alibaba.fastjson.JSONObject alertPage = jsobj.getJSONObject("alert_page");
                if (alertPage != null) {
                    // message and sys both open the message list. item_detail marks the notice
                    // read and opens the goods detail for active_id with type 1 and an empty
                    // coupon price. Any other type does nothing.
                    if (alertPage.getString("type").equals("message") || alertPage.getString("type").equals("sys")) {
                        startActivity(new Intent(HomeActivity.this, MessageActivity.class));
                    } else if (alertPage.getString("type").equals("item_detail")) {
                        // The read report is sent before the detail screen starts, and its reply
                        // goes to HomeResultCallback.
                        markNoticeRead(alertPage.getString("notice_id"), alertPage.getString("notice_type"));
                        Intent item_detail = new Intent(HomeActivity.this, HomeGoodsDetailActivity.class);
                        item_detail.putExtra("item_id", alertPage.getString("active_id"));
                        item_detail.putExtra("type", 1);
                        item_detail.putExtra("conpon_price", "");
                        startActivity(item_detail);
                    }
                }
            }

            // 上报点击
            JPushInterface.reportNotificationOpened(this, msgId, rom);

        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * 获取推送厂商类型
     */
    private String getPushChannel(byte rom) {
        switch (rom) {
            case 1: return "xiaomi";
            case 2: return "huawei";
            case 3: return "meizu";
            case 4: return "oppo";
            case 5: return "vivo";
            case 6: return "asus";
            case 8: return "fcm";
            default: return "jpush";
        }
    }

    // 在视图加载完成后执行
    private void postDeferredInit() {
        // Called from onResume, so the clipboard task is queued again on every return to this
        // screen, and it is given this activity.
        getWindow().getDecorView().post(new ClipboardCheckTask(this));
    }


    // 请求APP版本信息
    private void reportPlatformType() {
        // type=android is the only query parameter; the reply goes to HomeVersionCallback, which
        // is given this activity.
        HashMap<String, Object> json = new HashMap<>();
        json.put("type", "android");

        HttpUtils.getWithQuery(ApiUrls.appVersion, json, null, new HomeVersionCallback(this));
    }


    //上传极光 Registration
    private void uploadPushId(String jpush_registration) {
        // The push ID is posted only when a non-empty token is stored; an absent key yields the ""
        // default and also skips the upload.
        if ("".equals(SpUtils.getString2(HomeActivity.this, "token", ""))) return;
        HashMap<String, Object> json = new HashMap<>();
        json.put("push_id", jpush_registration);
        HttpUtils.post2(ApiUrls.appEditPushId, json, null, new HomeCallback(this));
    }


    // 从接口获取商品信息
    void searchKeyword(String keyword) {
        // Posts the keyword as form data to the item-title endpoint, and HomeDataCallback handles
        // the result; it is not called inside this class.
        HashMap<String, Object> formData = new HashMap<>();
        formData.put("keyword", keyword);
        HttpUtils.post2(ApiUrls.appItemTitle, formData, null, new HomeDataCallback(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        // If the upload is skipped here, onNewIntent uploads the ID again when an intent arrives
        // without a data extra.
        String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
        Log.i("jiguang", "onCreate: " + registrationID);
        uploadPushId(registrationID);

        dataManager = ClipboardUtils.getInstance();
        // 初始化 Fragment
        pagerAdapter = new BaseFragmentAdapter<>(this);
        pagerAdapter.addFragment(HomeFragment.newInstance());
        pagerAdapter.addFragment(BusinessCollegeFragment.newInstance());
        pagerAdapter.addFragment(VipFragment.newInstance());
        pagerAdapter.addFragment(MomentsFragment.newInstance());
        pagerAdapter.addFragment(ShareFragment.newInstance());
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the fragment count (5 pages) keeps every page alive. Tabs are not
        // destroyed on switching away, so fragment state survives tab changes, at the cost of
        // memory.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // 请求版本信息
        reportPlatformType();

        // 处理通知点击事件
        handleNotificationIntent();

        //显示自定义消息显示
        String data = getIntent().getStringExtra("data");
        // The data extra carries a JSON string whose alert_page is routed by the same type rules
        // as handleNotificationIntent.
        if (StringUtils.isNotEmpty(data)) {
            com.alibaba.fastjson.JSONObject jsobj = JSON.parseObject(data);
            com.alibaba.fastjson.JSONObject alertPage = jsobj.getJSONObject("alert_page");
            if (alertPage != null) {
                if (alertPage.getString("type").equals("message") || alertPage.getString("type").equals("sys")) {
                    startActivity(new Intent(HomeActivity.this, MessageActivity.class));
                } else if (alertPage.getString("type").equals("item_detail")) {
                    markNoticeRead(alertPage.getString("notice_id"), alertPage.getString("notice_type"));
                    Intent item_detail = new Intent(HomeActivity.this, HomeGoodsDetailActivity.class);
                    item_detail.putExtra("item_id", alertPage.getString("active_id"));
                    item_detail.putExtra("type", 1);
                    item_detail.putExtra("conpon_price", "");
                    startActivity(item_detail);
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // Passing null keeps the menu icons in their own drawable colours instead of applying a
        // tint.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Keyboard open and close events hide and show the bottom bar, giving the pages more room
        // while typing.
        KeyboardWatcher.with(this).setListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each menu ID selects its page by fragment class, so the mapping does not depend on page
        // order. Returning true shows the item as selected; an unknown ID returns false and leaves
        // the selection unchanged.
        switch (item.getItemId()) {
            case R.id.menu_home:
                pagerAdapter.setCurrentItem(HomeFragment.class);
                return true;
            case R.id.home_found:
                pagerAdapter.setCurrentItem(BusinessCollegeFragment.class);
                return true;
            case R.id.home_message:
                pagerAdapter.setCurrentItem(VipFragment.class);
                return true;
            case R.id.home_faquan:
                pagerAdapter.setCurrentItem(MomentsFragment.class);
                return true;
            case R.id.home_me:
                pagerAdapter.setCurrentItem(ShareFragment.class);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The first press shows the exit hint. A second press inside DoubleClickHelper's window
        // moves the task to the back and, 300 ms later, finishes the activities on the stack.
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            postDelayed(() -> ActivityStackManager.getInstance().finishAllActivities(), 300);
        } else {
            toast(R.string.home_exit_hint);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 先交给当前 Fragment 处理按键事件
        BaseFragment fragment = pagerAdapter.getCurrentFragment();
        // The current fragment handles the key first; the activity's default handling runs only
        // when the fragment returns false.
        if (fragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldCheckLogin() {
        // Returning false means this screen opens without the login check.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clearing the adapter and the navigation listener drops the views' references to the
        // fragment adapter and to this activity before teardown.
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleNotificationIntent reads getIntent(), so without this call it would process the
        // old launch intent again instead of the new one.
        setIntent(intent);

        //推送
        String data = intent.getStringExtra("data");
        Log.i("jiguang", "home[onNotifyMessageOpened]== " + data);

        // 处理通知点击事件
        handleNotificationIntent();

        // Routed by the same alert_page rules as in initData.
        if (StringUtils.isNotEmpty(data)) {
            com.alibaba.fastjson.JSONObject jsobj = JSON.parseObject(data);
            com.alibaba.fastjson.JSONObject alertPage = jsobj.getJSONObject("alert_page");
            if (alertPage != null) {
                if (alertPage.getString("type").equals("message") || alertPage.getString("type").equals("sys")) {
                    startActivity(new Intent(HomeActivity.this, MessageActivity.class));
                } else if (alertPage.getString("type").equals("item_detail")) {
                    markNoticeRead(alertPage.getString("notice_id"), alertPage.getString("notice_type"));
                    Intent intent1 = new Intent(HomeActivity.this, HomeGoodsDetailActivity.class);
                    intent1.putExtra("item_id", alertPage.getString("active_id"));
                    intent1.putExtra("type", 1);
                    intent1.putExtra("conpon_price", "");
                    startActivity(intent1);
                }
            }
        } else {
            // Without a data extra, the registration ID is fetched again from JPush and uploaded,
            // still subject to the token check in uploadPushId.
            uploadPushId(JPushInterface.getRegistrationID(getApplicationContext()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        savedText = SpUtils.getString2(this, "text", "");
        postDeferredInit();
    }

    @Override
    public void onSoftKeyboardClosed() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSoftKeyboardOpened(int state) {
        mBottomNavigationView.setVisibility(View.GONE);

    }

    void showUpdateDialog(String content, String url) {
        BaseDialog dialog = new BaseDialog(HomeActivity.this);
        dialog.setContentView(R.layout.layout_update);

        // Not cancelable, so the back key does not close it; the user has to tap one of the two
        // buttons.
        dialog.setCancelable(false);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        TextView tv_update = (TextView) dialog.findViewById(R.id.tv_update);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        tvContent.setText(content);

        // The cancel button closes the dialog through HomeDialogDismissListener; the update button
        // passes url and the dialog to BrowserOpenClickListener.
        tv_cancel.setOnClickListener(new HomeDialogDismissListener(this, dialog));

        tv_update.setOnClickListener(new BrowserOpenClickListener(this, url, dialog));

        dialog.show();
    }

    private void markNoticeRead(String notice_id, String type) {
        HashMap<String, Object> json = new HashMap<>();
        // Null values are left out of the query rather than sent empty; with both null the request
        // still goes out with no parameters.
        if (notice_id != null) {
            json.put("notice_id", notice_id);
        }
        if (type != null) {
            json.put("type", type);
        }

        HttpUtils.getWithQuery(ApiUrls.appReadNotice, json, null, new HomeResultCallback(this));
    }

}
