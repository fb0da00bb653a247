/*
 * Exercises the message centre screens against the test server. centre reaches MessageActivity by
 * clicking R.id.fl on the home screen and starting the Intent that click produced. list switches
 * the pager to a page and waits for that page fragment's RecyclerView to bind its first row, and
 * row reads a child view out of a bound row. The tests check the two category tabs and that
 * opening a system notice hides only its own unread mark. They also check that a goods notice
 * opens HomeGoodsDetailActivity and records the read on the server, and that the detail screen
 * shows the notice text.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;

/** The message centre, reading notices, a notice's detail. */
public class MessageJobsTest extends AppTestCase {

    /**
     * Fails at once if the home button leads anywhere but the message centre. The pager adapter is
     * set asynchronously, so callers must not touch vp before it is non-null.
     */
    private MessageActivity centre() {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.fl).performClick();
        Intent next = next(home);
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        MessageActivity activity = start(MessageActivity.class, next);
        waitFor(() -> activity.vp.getAdapter() != null);
        return activity;
    }

    private static RecyclerView list(MessageActivity activity, int page) {
        // The page is selected before its fragment's view is read.
        activity.vp.setCurrentItem(page);
        BaseFragmentAdapter<?> adapter = (BaseFragmentAdapter<?>) activity.vp.getAdapter();
        View root = adapter.getItem(page).getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        // Waits for both data and a bound view holder at position 0, because the tests call
        // findViewHolderForAdapterPosition and would get null before layout.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    private static View row(RecyclerView rv, int i, int id) {
        // Works only for positions that are currently laid out. A position without a holder gives
        // null, and the chained call then throws a NullPointerException.
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    @Test
    public void messageCentreHasATabPerCategory() {
        MessageActivity activity = centre();
        SlidingTabLayout tabs = activity.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("系统通知", tabs.getTitleView(0).getText().toString());
        assertEquals("商品推荐", tabs.getTitleView(1).getText().toString());
        // This test runs without a login, yet the system page still lists two notices.
        assertEquals(2, list(activity, 0).getAdapter().getItemCount());
    }

    @Test
    public void readingANoticeMarksItReadAndAGoodsNoticeOpensTheGoods() {
        login("13900015001");
        MessageActivity activity = centre();
        RecyclerView rv = list(activity, 0);
        assertEquals("欢迎使用", ((TextView) row(rv, 0, R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, row(rv, 0, R.id.tv_status).getVisibility());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The unread mark hides only after the click is handled, hence the wait. Row 1 keeps its
        // mark, so only the tapped notice changes.
        waitFor(() -> row(rv, 0, R.id.tv_status).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(rv, 1, R.id.tv_status).getVisibility());

        RecyclerView goods = list(activity, 1);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = next(activity);
        assertEquals(HomeGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("item_id"));
        // The read of the goods notice is stored on the server under id 3. It may land after the
        // screen starts, so it is awaited.
        waitFor(() -> server.user("13900015001").getJSONArray("reads").contains(3));
    }

    @Test
    public void noticeDetailShowsItsText() {
        login("13900015002");
        MessageDetailActivity activity = start(MessageDetailActivity.class, new Intent(app, MessageDetailActivity.class)
                .putExtra("title", "提现说明").putExtra("id", "2").putExtra("is_read", 0));
        waitFor(() -> activity.tv_detail.getText().length() > 0);
        assertEquals("提现收取1%手续费。", activity.tv_detail.getText().toString());
        assertEquals("提现说明", activity.titleBar.getTitle().toString());
        // No wait precedes this check, so it relies on the read of id 2 being stored by the time
        // the text has loaded.
        assertEquals(true, server.user("13900015002").getJSONArray("reads").contains(2));
    }
}
