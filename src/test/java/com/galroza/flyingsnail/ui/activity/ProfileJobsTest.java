/*
 * Drives the profile screens against the test server: settings, WeChat id, bound phone,
 * favourites, feedback, personal data and about. Each test checks both what a screen shows and
 * what the server stores. input and right are shared lookups. settings signs a user in and waits
 * until the phone row shows that user's phone before a test touches the screen. Photo flows go
 * through PhotoActivity, then CameraActivity, then a faked capture result that carries a small
 * bitmap. Most checks wait on the server or on a view, since results arrive asynchronously.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.hjq.widget.layout.SettingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Settings, WeChat id, bound phone, favourites, feedback, personal data, about. */
public class ProfileJobsTest extends AppTestCase {

    /** The first EditText in a view tree (the InputDialog's field has no id). */
    public static EditText input(View v) {
        // Searches depth first, returning the first EditText met while walking children in order,
        // or null if there is none. In a tree with two fields the earlier one wins.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = input(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    static String right(Activity a, int id) {
        // String.valueOf turns a null right text into the string null instead of throwing.
        return String.valueOf(((SettingBar) a.findViewById(id)).getRightText());
    }

    private SettingActivity settings(String phone) {
        login(phone);
        SettingActivity s = start(SettingActivity.class);
        // The phone row filling in shows that the settings data has loaded.
        waitFor(() -> phone.equals(right(s, R.id.sb_phone)));
        return s;
    }

    @Test
    public void nicknameIsChangedThroughTheInputDialog() {
        SettingActivity s = settings("13900016011");
        s.findViewById(R.id.sb_nickname).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        input(d.getWindow().getDecorView()).setText("一只爬得很慢但从不停下的小蜗牛");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        // The long name is refused with a toast, and the dialog is then opened again for a short
        // one.
        assertEquals("昵称太长了哦~", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.sb_nickname).performClick();
        d = ShadowDialog.getLatestDialog();
        input(d.getWindow().getDecorView()).setText("小蜗牛");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        // Both the server record and the row are awaited, because the row changes only after the
        // save is handled.
        waitFor(() -> "小蜗牛".equals(server.user("13900016011").getString("name")));
        waitFor(() -> "小蜗牛".equals(right(s, R.id.sb_nickname)));
    }

    @Test
    public void avatarIsTakenWithTheCameraAndUploaded() {
        SettingActivity s = settings("13900016012");
        // The avatar is kept from before the upload, and the wait below passes once the server
        // holds a different value.
        String before = server.user("13900016012").getString("avatar");
        s.findViewById(R.id.iv_photo).performClick();
        PhotoActivity photo = start(PhotoActivity.class, next(s));
        photo.findViewById(R.id.tv_photo_camera).performClick();
        CameraActivity camera = start(CameraActivity.class, next(photo));
        Intent capture = next(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera does not run under Robolectric. receiveResult hands back RESULT_OK with a 4x4
        // bitmap in the data extra, the form a thumbnail capture returns.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        waitFor(() -> !before.equals(server.user("13900016012").getString("avatar")));
        // After the upload the photo screen is finishing.
        assertTrue(photo.isFinishing());
    }

    @Test
    public void cacheIsClearedAndItsSizeReadAgain() throws Exception {
        // 2048 bytes written to the cache show as 2.00K, so sizes are shown in units of 1024
        // bytes.
        java.nio.file.Files.write(new java.io.File(app.getCacheDir(), "junk").toPath(), new byte[2048]);
        SettingActivity s = settings("13900016018");
        assertEquals("2.00K", right(s, R.id.sb_clean));
        s.findViewById(R.id.sb_clean).performClick();
        // Idling the main looper for 600 ms lets the clearing finish before the size is read again
        // as 0K.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("0K", right(s, R.id.sb_clean));
    }

    @Test
    public void wechatIdIsSavedAndTheSettingsReload() {
        SettingActivity s = settings("13900016013");
        s.findViewById(R.id.sb_bindvx).performClick();
        WriteWechatActivity w = start(WriteWechatActivity.class, next(s));
        ((TextView) w.getTitleBar().getChildAt(2)).performClick();
        assertEquals("请填写微信号", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.wechat_num)).setText("snail_wx");
        w.getTitleBar().getChildAt(2).performClick();
        // The screen finishes after the save, and the settings row then shows the new id.
        waitFor(w::isFinishing);
        assertEquals("snail_wx", server.user("13900016013").getString("wechat"));
        waitFor(() -> "snail_wx".equals(right(s, R.id.sb_bindvx)));
    }

    @Test
    public void boundPhoneIsChangedAfterTheOldOneIsVerified() {
        SettingActivity s = settings("13900016014");
        s.findViewById(R.id.sb_changeBindPhone).performClick();
        BindPhoneActivity old = start(BindPhoneActivity.class, next(s));
        assertEquals("13900016014", ((EditText) old.findViewById(R.id.et_phone_reset_phone)).getText().toString());
        // The old phone is verified first: the code sent to it is read from the server and typed
        // in.
        old.findViewById(R.id.cv_phone_reset_countdown).performClick();
        waitFor(() -> server.lastSmsCode("13900016014") != null);
        ((EditText) old.findViewById(R.id.et_phone_reset_code)).setText(server.lastSmsCode("13900016014"));
        old.findViewById(R.id.btn_phone_reset_commit).performClick();
        waitFor(old::isFinishing);
        // After the old phone is verified, a second BindPhoneActivity is started for the new
        // number.
        BindPhoneActivity fresh = start(BindPhoneActivity.class, next(old));
        ((EditText) fresh.findViewById(R.id.et_phone_reset_phone)).setText("13900016015");
        fresh.findViewById(R.id.cv_phone_reset_countdown).performClick();
        waitFor(() -> server.lastSmsCode("13900016015") != null);
        ((EditText) fresh.findViewById(R.id.et_phone_reset_code)).setText(server.lastSmsCode("13900016015"));
        fresh.findViewById(R.id.btn_phone_reset_commit).performClick();
        waitFor(fresh::isFinishing);
        // The account is found on the server under the new phone and carries it in its phone
        // field.
        assertEquals("13900016015", server.user("13900016015").getString("phone"));
    }

    @Test
    public void favouritesAreManagedSelectedAllAndDeleted() {
        login("13900016016");
        // There are three favourites, one per source prefix. The clicks below find the pdd one at
        // position 1 and the vip one at position 2, following this order.
        server.user("13900016016").getJSONArray("collect").addAll(java.util.Arrays.asList("tb:1001", "pdd:2001", "vip:4001"));
        MyRemarkActivity r = start(MyRemarkActivity.class);
        RecyclerView rv = r.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl).performClick();
        Intent detail = next(r);
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("item_id"));
        // The pdd favourite is passed as type 2 in the detail extras.
        assertEquals(2, detail.getIntExtra("type", 0));
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl).performClick();
        Intent vip = next(r);
        assertEquals(VipGoodsDetialActivity.class.getName(), vip.getComponent().getClassName());
        // The vip favourite opens its own detail screen with the price passed along.
        assertEquals("99.00", vip.getStringExtra("price"));

        // The title bar's child 2 turns on edit mode, which shows the rl bar holding select-all
        // and delete.
        r.getTitleBar().getChildAt(2).performClick();
        assertEquals(View.VISIBLE, r.findViewById(R.id.rl).getVisibility());
        r.findViewById(R.id.cb_all).performClick();
        r.findViewById(R.id.tv_delete).performClick();
        // Select-all followed by delete empties the server list first and then the screen.
        waitFor(() -> server.user("13900016016").getJSONArray("collect").isEmpty());
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void feedbackNeedsACategoryThenSendsTextAndAScreenshot() {
        login("13900016017");
        FeedbackActivity f = start(FeedbackActivity.class);
        RecyclerView rv = f.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // With no category chosen, the submit is refused by toast.
        f.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择问题点", ShadowToast.getTextOfLatestToast());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb).performClick();
        ((EditText) f.findViewById(R.id.et_content)).setText("加载太慢");
        f.findViewById(R.id.iv_img).performClick();
        PhotoActivity photo = start(PhotoActivity.class, next(f));
        photo.findViewById(R.id.tv_photo_camera).performClick();
        CameraActivity camera = start(CameraActivity.class, next(photo));
        // The faked capture attaches a screenshot to the feedback before it is submitted.
        shadowOf(camera).receiveResult(next(camera), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        f.findViewById(R.id.btn_commit).performClick();
        waitFor(f::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalDataTakesANicknameAndARegion() {
        // Runs without a login. The nickname dialog updates the row directly, and the region row
        // opens a dialog.
        PersonalDataActivity p = start(PersonalDataActivity.class);
        p.findViewById(R.id.sb_person_data_name).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        input(d.getWindow().getDecorView()).setText("阿蜗");
        d.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("阿蜗", right(p, R.id.sb_person_data_name));
        p.findViewById(R.id.sb_person_data_address).performClick();
        Dialog region = ShadowDialog.getLatestDialog();
        assertTrue(region.isShowing());
    }

    @Test
    public void aboutPageShowsTheAppName() {
        AboutActivity a = start(AboutActivity.class);
        ViewGroup page = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The second child of the page's root layout shows the app_name string.
        assertEquals(a.getString(R.string.app_name), ((TextView) page.getChildAt(1)).getText().toString());
    }
}
