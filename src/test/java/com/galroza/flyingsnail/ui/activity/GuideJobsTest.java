/*
 * Drives four entries of the mine tab through Robolectric. Each test opens HomeActivity, selects
 * the mine page with mine(), clicks one entry, then starts the target activity from the Intent
 * that click produced and checks what it shows. row() forces a layout pass so a RecyclerView has
 * view holders before they are read or clicked. web() waits until a WebView has been given HTML
 * through loadDataWithBaseURL and returns that HTML. Login state is set per test, either with
 * login(phone) or with an empty token, and the rules test depends on that state.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;

import app.http.SpUtils;

/** Promotion materials, the beginner guide, the FAQ, the promotion rules (all from the mine tab). */
public class GuideJobsTest extends AppTestCase {

    /** Taps an entry of the mine tab and returns the Intent it hands on. */
    private Intent mine(int id) {
        // A fresh HomeActivity on each call, so a test can call mine() twice under different login
        // states and compare the outcomes, as the rules test does.
        HomeActivity home = start(HomeActivity.class);
        // Selecting home_me brings the mine page forward before its entry is looked up by id on
        // the whole activity.
        home.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        home.findViewById(id).performClick();
        // Returns whatever the click started. A gated entry can return a LoginActivity Intent
        // instead of its own screen.
        return next(home);
    }

    /**
     * A list filled after setup may have no view holders yet. Measuring and laying it out at
     * 1080x1920 creates holders for the visible positions, so position i must fit in that area or
     * the lookup returns null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i);
    }

    private static String web(android.app.Activity activity, int id) {
        WebView web = activity.findViewById(id);
        // The HTML arrives after a request, so poll until the shadow records a loadDataWithBaseURL
        // call; reading .data before that would throw a NullPointerException.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void promotionMaterialsSwitchBetweenTheirTwoTabs() {
        login("13900015020");
        DituiwuliaoActivity activity = start(DituiwuliaoActivity.class, mine(R.id.tv_wuliao));
        // Switching to the second tab hides view1 and shows view2, and that tab's list has no rows
        // for this new user.
        activity.findViewById(R.id.ll_2).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view2).getVisibility());
        assertEquals(0, activity.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
    }

    @Test
    public void beginnerGuideListsTutorialsPerTabAndOpensOne() {
        // An empty token means logged out; the guide is expected to open anyway, unlike the rules
        // page.
        SpUtils.putString(app, "token", "");
        NewGuideActivity guide = start(NewGuideActivity.class, mine(R.id.tv_guide));
        // The tabs are built from a server reply, so wait until the RadioGroup holds both buttons
        // before reading their labels.
        waitFor(() -> guide.rg.getChildCount() == 2);
        assertEquals("新手教程", ((RadioButton) guide.rg.getChildAt(0)).getText().toString());
        assertEquals("常见操作", ((RadioButton) guide.rg.getChildAt(1)).getText().toString());
        ((RadioButton) guide.rg.getChildAt(1)).setChecked(true);
        // Both a programmatic check and a click must move the pager: to page 1 here, then back to
        // page 0.
        assertEquals(1, guide.noScrollViewPager.getCurrentItem());
        guide.rg.getChildAt(0).performClick();
        assertEquals(0, guide.noScrollViewPager.getCurrentItem());
        // Page 0's fragment view owns its own list, and its two tutorials load asynchronously.
        RecyclerView rv = guide.pagerAdapter.getItem(0).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("绑定邀请码", ((TextView) row(rv, 1).itemView.findViewById(R.id.tv_title)).getText().toString());
        // Tapping the second tutorial opens the web page with type guide, and its body must equal
        // that tutorial's HTML exactly.
        row(rv, 1).itemView.performClick();
        Intent next = next(guide);
        assertEquals("guide", next.getStringExtra("type"));
        assertEquals("<p>首次登录需填写邀请码。</p>", web(start(WebViewActivity.class, next), R.id.web_view));
    }

    @Test
    public void faqShowsQuestionsPerTopicAndOneAnswer() {
        login("13900015021");
        QuestionActivity faq = start(QuestionActivity.class, mine(R.id.tv_question));
        // Two topics load. The content list starts with the first topic's two questions and drops
        // to one after topic 1 is tapped.
        waitFor(() -> faq.titleAdapter.getItemCount() == 2);
        assertEquals(2, faq.contentAdapter.getItemCount());
        row(faq.rv_title, 1).itemView.performClick();
        assertEquals(1, faq.contentAdapter.getItemCount());
        // Opening question 0 of that topic yields the detail screen, whose title bar and text are
        // checked.
        row(faq.rv, 0).itemView.performClick();
        QuestionDetailActivity answer = start(QuestionDetailActivity.class, next(faq));
        assertEquals("收益何时到账？", answer.title.getTitle().toString());
        assertEquals("订单结算后到账。", answer.tv_content.getText().toString());
    }

    @Test
    public void promotionRulesNeedALoginAndShowTheRules() {
        SpUtils.putString(app, "token", "");
        // With no token the rules entry redirects to login. After login(), the same entry reaches
        // the rules WebView with its title.
        assertEquals(LoginActivity.class.getName(), mine(R.id.tv_rule).getComponent().getClassName());
        login("13900015022");
        WebViewActivity rules = start(WebViewActivity.class, mine(R.id.tv_rule));
        assertTrue(web(rules, R.id.web_view).contains("邀请好友注册即可获得收益"));
        assertEquals("推广规则", rules.titleBar.getTitle().toString());
    }
}
