/*
 * Tests the invite-poster screen and the fans-list screen against the fake server. fan() creates a
 * user whose parent is another user's id, so tests can build an invitation tree before opening
 * FansListActivity. rows() lays out one page's list at a fixed size so its view holders exist.
 * count() reads that list's adapter size, or -1 while the fragment has no adapter yet. The fans
 * test relies on three pages: all fans, direct fans and indirect fans.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.fragment.FansListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inviting friends with posters, and the fans lists. */
public class InviteJobsTest extends AppTestCase {

    /** A user invited by the user with parentPhone, under this name. */
    private JSONObject fan(String parentPhone, String phone, String name) {
        // The parent must already exist, because its server id is read here; parent links by id,
        // not by phone.
        server.addUser(phone);
        JSONObject f = server.user(phone);
        f.put("parent", server.user(parentPhone).getString("id"));
        f.put("name", name);
        return f;
    }

    @Test
    public void postersCopySaveAndShare() {
        login("13900014030");
        String code = server.user("13900014030").getString("invite_code");
        InviteMemberActivity a = start(InviteMemberActivity.class);
        // The invite code comes from the server, so wait until the label is filled before
        // comparing.
        waitFor(() -> a.tv_code.getText().length() > 0);
        assertEquals("邀请码 " + code, a.tv_code.getText().toString());
        // Two posters and two image Uris, one per poster. Sharing later picks the Uri at the
        // banner's current index.
        assertEquals(2, a.bannerViewPager.getData().size());
        assertEquals(2, a.imageUris.size());
        a.findViewById(R.id.tv_copy).performClick();
        assertEquals(code, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // Saving is confirmed twice: by the toast, and by a media-scanner broadcast so the gallery
        // indexes the file. It must be the first broadcast the app sends.
        a.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "已保存至相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        a.findViewById(R.id.tv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView platforms = share.findViewById(R.id.rv_share_list);
        // The share dialog's platform list gets no layout of its own in the test, so it is laid
        // out by hand before its first holder can be clicked.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1000, 300);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent sent = next(a);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The sent stream must be the Uri of the poster on screen, and choosing a platform closes
        // the dialog.
        assertEquals(a.imageUris.get(a.bannerViewPager.getCurrentItem()), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(!share.isShowing());
    }

    private static RecyclerView rows(FansListActivity a, int page) {
        FansListFragment f = (FansListFragment) a.adapter.getItem(page);
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // Exact 1000x5000 specs give room for every row of these small lists, so
        // findViewHolderForAdapterPosition finds them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static int count(FansListActivity a, int page) {
        RecyclerView.Adapter<?> adapter = rows(a, page).getAdapter();
        // -1 marks a page whose adapter is not set yet, which keeps it apart from an empty list
        // (0), the result the failed search expects.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void fansAllDirectIndirectAndSearch() {
        login("13900014031");
        fan("13900014031", "13900014032", "小明");
        fan("13900014031", "13900014033", "小红");
        fan("13900014032", "13900014034", "小刚");
        FansListActivity a = start(FansListActivity.class);
        // With the tree 14031→{14032, 14033} and 14032→14034, page 0 (all) counts 3, page 1
        // (direct) counts 2 and page 2 (indirect) counts 1.
        waitFor(() -> count(a, 0) == 3 && count(a, 1) == 2 && count(a, 2) == 1);
        assertEquals("邀请码：" + server.user("13900014031").getString("invite_code"), a.tv_code.getText().toString());
        View fan = rows(a, 2).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小刚", ((TextView) fan.findViewById(R.id.tv_name)).getText().toString());
        View first = rows(a, 1).findViewHolderForAdapterPosition(0).itemView;
        // Only 14032 has a fan of his own, so the first direct row must be him with a count of 1,
        // while page 0's header shows the user's 2 direct fans.
        assertEquals("直属粉丝：1", ((TextView) first.findViewById(R.id.tv_zsfs)).getText().toString());
        assertEquals("2", ((TextView) ((FansListFragment) a.adapter.getItem(0)).getView().findViewById(R.id.tv_zsfs)).getText().toString());
        // Search works on the current page, so move to page 1 and wait until the adapter reports
        // it current before searching.
        a.vp.setCurrentItem(1);
        waitFor(() -> a.adapter.getCurrentFragment() == a.adapter.getItem(1));
        a.et_search.setText("小红");
        a.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(a, 1) == 1);
        fan = rows(a, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) fan.findViewById(R.id.tv_name)).getText().toString());
        // A name matching no fan must empty the list to 0, not leave it at -1.
        a.et_search.setText("无此人");
        a.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(a, 1) == 0);
    }
}
