/*
 * Tests of the business college screens against the fake server. firstCategory switches the home
 * screen to the found tab and takes the college fragment at page 1 of the home pager. It checks
 * the two category tabs and waits until the first category page has loaded its list. The tests
 * then tap entries and check the CollegeDetailActivity intent's "id". They also open ids 2 and 1
 * directly to compare a video with an article.
 */
package com.galroza.flyingsnail.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.activity.CollegeDetailActivity;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.widget.PlayerView;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;

/** The business college tabs, a category page, a video or an article. */
public class CollegeJobsTest extends AppTestCase {

    private static CollegeFragment firstCategory(HomeActivity home) {
        // Selecting the bottom item moves the home pager to the college fragment, which then loads
        // its categories.
        home.mBottomNavigationView.setSelectedItemId(R.id.home_found);
        BusinessCollegeFragment college = (BusinessCollegeFragment) ((BaseFragmentAdapter<?>) home.<androidx.viewpager.widget.ViewPager>
                findViewById(R.id.vp_home_pager).getAdapter()).getItem(1);
        // The tab titles exist only once the college pager has an adapter, so the test waits for
        // that before checking them.
        waitFor(() -> college.vp.getAdapter() != null);
        assertEquals(2, college.slidingTabLayout.getTabCount());
        assertEquals("新手入门", college.slidingTabLayout.getTitleView(0).getText().toString());
        assertEquals("进阶技巧", college.slidingTabLayout.getTitleView(1).getText().toString());
        CollegeFragment page = (CollegeFragment) ((BaseFragmentAdapter<?>) college.vp.getAdapter()).getItem(0);
        // The category page fills its banner, featured list and video list from requests; a
        // non-empty listAdapter marks the load as done.
        waitFor(() -> page.listAdapter != null && page.listAdapter.getItemCount() > 0);
        return page;
    }

    @Test
    public void collegeTabsLeadToACategoryWithBannerFeaturedAndVideos() {
        HomeActivity home = start(HomeActivity.class);
        CollegeFragment page = firstCategory(home);
        assertEquals(1, page.bannerView.getData().size());
        assertEquals(1, page.collegeAdapter.getItemCount());
        assertEquals(1, page.listAdapter.getItemCount());
        RecyclerView rv = page.rv;
        rv.measure(0, 0);
        // The RecyclerView needs a layout pass before findViewHolderForAdapterPosition returns
        // anything.
        rv.layout(0, 0, 1080, 1920);
        // listAdapter holds one video, yet it sits at position 1 of rv, one row after the list's
        // leading row.
        RecyclerView.ViewHolder video = rv.findViewHolderForAdapterPosition(1);
        assertEquals("三分钟上手", ((TextView) video.itemView.findViewById(R.id.tv_title)).getText().toString());
        video.itemView.performClick();
        Intent next = next(home);
        assertEquals(CollegeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The video row opens the detail screen with the video's id 2, and the featured entry
        // below opens id 1.
        assertEquals(2, next.getIntExtra("id", 0));
        page.collegeRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, next(home).getIntExtra("id", 0));
    }

    @Test
    public void videoPlaysAboveItsTextAndAnArticleHidesThePlayer() {
        CollegeDetailActivity video = start(CollegeDetailActivity.class, new Intent(app, CollegeDetailActivity.class).putExtra("id", 2));
        WebView web = video.findViewById(R.id.browerview);
        // The body is loaded as HTML data with a base URL; the test polls because the detail
        // request is asynchronous.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>视频教程</p>"));
        assertEquals("三分钟上手", video.getTitleBar().getTitle().toString());
        PlayerView player = video.findViewById(R.id.vv);
        // The player's URI is the server's page path for video.mp4, built by swapping "/app/api/"
        // in the API base.
        assertEquals(server.appBase().replace("/app/api/", "/page/video.mp4"),
                shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());

        CollegeDetailActivity article = start(CollegeDetailActivity.class, new Intent(app, CollegeDetailActivity.class).putExtra("id", 1));
        // For an article the ll container is hidden (GONE), and only the web view with the text
        // stays visible.
        waitFor(() -> article.findViewById(R.id.ll).getVisibility() == View.GONE);
        assertEquals("如何分享商品", article.getTitleBar().getTitle().toString());
        assertTrue(article.findViewById(R.id.browerview).isShown());
    }
}
