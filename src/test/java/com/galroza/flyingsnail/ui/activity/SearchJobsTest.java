/*
 * Drives SearchActivity and SearchContentActivity under Robolectric on top of AppTestCase,
 * clicking views directly and reading the intents they start through next. The first test checks
 * that hot-word labels load, that an empty search starts nothing, and that a typed keyword, the
 * chosen tab index and tapped hot or history labels all reach SearchContentActivity. It also
 * checks that iv_delete removes the history file and its row. The second test logs in, then takes
 * one results screen through sorting, opening a detail, a new keyword, the dialog raised by the
 * second tab and the switch filter. Each of these checks polls with waitFor, because the rows
 * change only after a reply arrives.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.http.FileUtil;

/** The search screen (hot words, history, platform tab) and its results. */
public class SearchJobsTest extends AppTestCase {

    /**
     * Casts every child to TextView, so any other kind of child throws ClassCastException; the
     * list keeps child order, which the assertions below compare exactly.
     */
    private static List<String> labels(ViewGroup flow) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) l.add(((TextView) flow.getChildAt(i)).getText().toString());
        return l;
    }

    @Test
    public void searchUsesHotWordsHistoryAndThePlatformTab() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = c.get();
        // Hot words arrive after setup, so the test polls until the first label exists instead of
        // asserting at once.
        waitFor(() -> search.labelFlowLayout.getChildCount() > 0);
        assertEquals(Arrays.asList("连衣裙", "零食", "水果"), labels(search.labelFlowLayout));

        search.findViewById(R.id.tv_search).performClick();
        // et_word is still empty here, and a null next intent shows the search tap started
        // nothing.
        assertNull(next(search));

        ((ViewGroup) search.tabFlowLayout.getChildAt(0)).getChildAt(1).performClick();
        search.et_word.setText("零食");
        search.findViewById(R.id.tv_search).performClick();
        Intent next = next(search);
        assertEquals(SearchContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("零食", next.getStringExtra("key"));
        // Position 1 comes from the second tab cell tapped before typing; the -1 default would
        // show the extra was never put.
        assertEquals(1, next.getIntExtra("position", -1));

        // A hot-word tap searches for that word directly, without going through et_word.
        search.labelFlowLayout.getChildAt(2).performClick();
        assertEquals("水果", next(search).getStringExtra("key"));
        // History is redrawn on resume, and the most recent search comes first, so the later
        // hot-word search leads.
        c.pause().resume();
        assertEquals(Arrays.asList("水果", "零食"), labels(search.labelFlowLayout_history));
        // After that reordering, index 1 is the older, typed keyword.
        search.labelFlowLayout_history.getChildAt(1).performClick();
        assertEquals("零食", next(search).getStringExtra("key"));

        // History is stored as searchHistory.txt in FileUtil's directory. Deleting must remove the
        // file, empty the history layout and hide ll, all synchronously, since none of these is
        // awaited.
        File history = new File(FileUtil.getDirPath(search) + "searchHistory.txt");
        assertTrue(history.exists());
        search.findViewById(R.id.iv_delete).performClick();
        assertFalse(history.exists());
        assertEquals(0, search.labelFlowLayout_history.getChildCount());
        assertEquals(View.GONE, search.ll.getVisibility());
    }

    @Test
    public void resultsFollowSortCouponSwitchKeywordAndPddAuthorisation() throws Exception {
        // Logs in first, then opens results with keyword and position 0 in the same extras
        // SearchActivity sends.
        login("13900011001");
        ActivityController<SearchContentActivity> c = Robolectric.buildActivity(SearchContentActivity.class,
                new Intent(app, SearchContentActivity.class).putExtra("key", "零食").putExtra("position", 0)).setup();
        SearchContentActivity results = c.get();
        // Two rows match the keyword, shown in the default sort order.
        waitFor(() -> results.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("坚果零食大礼包", "香辣零食小包装"), rowTitles(results.rv));

        // rl_count puts the other row first. Each rl_price tap flips the order, so two taps sort
        // in both directions and end with the spicy pack first.
        results.findViewById(R.id.rl_count).performClick();
        waitFor(() -> rowTitles(results.rv).get(0).equals("香辣零食小包装"));
        results.findViewById(R.id.rl_price).performClick();
        waitFor(() -> rowTitles(results.rv).get(0).equals("坚果零食大礼包"));
        results.findViewById(R.id.rl_price).performClick();
        waitFor(() -> rowTitles(results.rv).get(0).equals("香辣零食小包装"));

        // After the last sort, row 1 is item 1003. The type extra is 1 on the first tab here and 2
        // on the second tab at the end of the test.
        results.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = next(results);
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("item_id"));
        assertEquals(1, detail.getIntExtra("type", 0));

        results.et_content.setText("休闲");
        results.findViewById(R.id.tv_search).performClick();
        // On the first tab the new keyword shows hintLayout rather than rows.
        waitFor(() -> results.hintLayout.isShowing());

        ((ViewGroup) results.tabFlowLayout.getChildAt(0)).getChildAt(1).performClick();
        // Picking the second tab raises a dialog. Confirming it opens BrowserActivity, and
        // openStream must succeed, so the url extra has to be reachable from the test.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        Intent auth = next(results);
        assertEquals(BrowserActivity.class.getName(), auth.getComponent().getClassName());
        new URL(auth.getStringExtra("url")).openStream().close();

        // Coming back from the browser, resume reloads the second tab's results for the new
        // keyword.
        c.pause().resume();
        waitFor(() -> results.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("休闲食品零食组合", "百搭休闲裤"), rowTitles(results.rv));
        // Turning on aSwitch drops one of the two rows and keeps the snack combination.
        results.aSwitch.performClick();
        waitFor(() -> results.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("休闲食品零食组合"), rowTitles(results.rv));
        results.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A detail opened from the second tab carries type 2.
        assertEquals(2, next(results).getIntExtra("type", 0));
    }
}
