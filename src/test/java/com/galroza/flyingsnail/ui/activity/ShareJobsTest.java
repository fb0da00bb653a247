/*
 * Exercises ShareActivity as reached from a goods detail, reusing the detail and tap helpers from
 * GoodsDetailJobsTest. The single test waits until the share text, both downloaded image URIs and
 * the second row exist. It then tries each share target against the current checkbox state,
 * asserting on toasts, started intents and the clipboard. The steps must stay in this order,
 * because each one inherits the checkbox state left by the one before.
 */
package com.galroza.flyingsnail.ui.activity;

import static com.galroza.flyingsnail.ui.activity.GoodsDetailJobsTest.detail;
import static com.galroza.flyingsnail.ui.activity.GoodsDetailJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Sharing goods from a detail: images, text, password, saving, WeChat, Moments and QQ. */
public class ShareJobsTest extends AppTestCase {

    /**
     * Clicks the cb box inside list row row. The holder must already be bound, which is why the
     * test waits for position 1 before calling this.
     */
    private static void check(ShareActivity s, int row) {
        s.rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb).performClick();
    }

    @Test
    public void shareImagesTextAndPassword() {
        login("13900011011");
        // The share path in this test relies on tb_auth being true on the server-side record of
        // this user.
        server.user("13900011011").put("tb_auth", true);
        HomeGoodsDetailActivity d = detail(1, "1001").get();
        tap(d.findViewById(R.id.ll_share));
        Intent intent = next(d);
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        ShareActivity s = start(ShareActivity.class, intent);
        waitFor(() -> s.tv_content.getText().length() > 0 && s.downloadedImageUris.size() == 2
                && s.rv.findViewHolderForAdapterPosition(1) != null);
        // In this data the earning line, 6.90, is one tenth of the 69.00 price after the coupon.
        assertTrue(s.tv_content.getText().toString().contains("券后价：69.00元\n￥FS1001￥"));
        assertEquals("分享赚：￥6.90", s.tv_zhuan.getText().toString());

        // With no image checked, ll_pyq only toasts; once row 1 is checked, it sends exactly that
        // row's URI as EXTRA_STREAM.
        tap(s.findViewById(R.id.ll_pyq));
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        check(s, 1);
        tap(s.findViewById(R.id.ll_pyq));
        Intent moments = next(s);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
        assertEquals(s.downloadedImageUris.get(1), moments.getParcelableExtra(Intent.EXTRA_STREAM));

        // After cb2 is clicked, more than one image counts as selected: ll_pyq refuses, and ll_wx
        // sends the whole downloadedImageUris list.
        s.cb2.performClick();
        tap(s.findViewById(R.id.ll_pyq));
        assertEquals("朋友圈不支持分享多张图片", ShadowToast.getTextOfLatestToast());
        tap(s.findViewById(R.id.ll_wx));
        ArrayList<Uri> sent = next(s).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(s.downloadedImageUris, sent);
        tap(s.findViewById(R.id.iv_download));
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
        // Saving sends one media-scan broadcast per image, two here, and they can come after the
        // toast, hence the wait.
        waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).count() == 2);

        // With cb1 checked and images selected, ll_qq refuses. Clicking cb2 again leaves only
        // text, which arrives inside the EXTRA_INTENT of the started intent.
        s.cb1.setChecked(true);
        tap(s.findViewById(R.id.ll_qq));
        assertEquals("QQ不支持同时分享图片和文字", ShadowToast.getTextOfLatestToast());
        s.cb2.performClick();
        tap(s.findViewById(R.id.ll_qq));
        Intent qq = next(s).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", qq.getComponent().getClassName());
        assertEquals(s.tv_content.getText().toString(), qq.getStringExtra(Intent.EXTRA_TEXT));

        // Only the password token goes to the clipboard, not the full share text.
        tap(s.findViewById(R.id.tv_copy_tkl));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("￥FS1001￥", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
