/*
 * Checks that HomeActivity's ViewPager holds five fragments and that selecting each
 * bottom-navigation item shows the matching one, pairing pages[i] with items[i].
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.fragment.BusinessCollegeFragment;
import com.galroza.flyingsnail.ui.fragment.HomeFragment;
import com.galroza.flyingsnail.ui.fragment.MomentsFragment;
import com.galroza.flyingsnail.ui.fragment.ShareFragment;
import com.galroza.flyingsnail.ui.fragment.VipFragment;
import com.hjq.base.BaseFragmentAdapter;

import org.junit.Test;

/** The main screen the splash leads to: five tabs, each page chosen by the bottom navigation. */
public class HomeActivityTest extends AppTestCase {

    @Test
    public void fiveTabsFollowTheBottomNavigation() {
        HomeActivity home = start(HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        BaseFragmentAdapter<?> adapter = (BaseFragmentAdapter<?>) pager.getAdapter();
        Class<?>[] pages = {HomeFragment.class, BusinessCollegeFragment.class, VipFragment.class,
                MomentsFragment.class, ShareFragment.class};
        int[] items = {R.id.menu_home, R.id.home_found, R.id.home_message, R.id.home_faquan, R.id.home_me};
        assertEquals(pages.length, adapter.getCount());
        // Walking from the last tab back to the first makes every selection change the page.
        // Starting at index 0 would pass even if menu_home did nothing, since the pager already
        // shows page 0.
        for (int i = pages.length - 1; i >= 0; i--) {
            home.mBottomNavigationView.setSelectedItemId(items[i]);
            // Lets the selection's page change settle before the adapter is asked for the current
            // item.
            waitFor(() -> true);
            assertEquals(pages[i], adapter.getItem(pager.getCurrentItem()).getClass());
        }
    }
}
