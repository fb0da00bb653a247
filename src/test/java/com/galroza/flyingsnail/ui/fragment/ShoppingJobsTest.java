/*
 * Robolectric tests for the market: reaching it from the home category grid, its featured page,
 * and a category page with sort tabs. The fragments sit inside pagers and child managers, so find
 * searches fragment managers depth first until a predicate matches. Callers poll it with waitFor
 * until it stops returning null. item forces a fixed 1080×8000 layout so that view holders exist.
 * Each titles call starts at position 1, so position 0 is never part of the compared lists.
 */
package com.galroza.flyingsnail.ui.fragment;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.MarketMiaoshaActivity;
import com.galroza.flyingsnail.ui.activity.ShoppingActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** The way into the market, its featured page and one category with sorting. */
public class ShoppingJobsTest extends AppTestCase {

    /** The first shown fragment of this type, in this manager or below it, that passes the test. */
    static <F extends Fragment> F find(FragmentManager fm, Class<F> type, Predicate<F> test) {
        // A parent is tested before its children, and getView() != null leaves out fragments whose
        // views are not created. isAdded guards getChildFragmentManager, which throws
        // IllegalStateException for a fragment that is not attached.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && test.test(type.cast(f))) return type.cast(f);
            F child = f.isAdded() ? find(f.getChildFragmentManager(), type, test) : null;
            if (child != null) return child;
        }
        return null;
    }

    static View item(RecyclerView rv, int i) {
        // EXACTLY specs fix the size. A position below the 8000-pixel height has no holder, so
        // .itemView then throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> titles(RecyclerView rv, int from) {
        List<String> l = new ArrayList<>();
        // Joining with "" turns a null text into the string "null" instead of throwing.
        for (int i = from; i < rv.getAdapter().getItemCount(); i++) l.add("" + ((TextView) item(rv, i).findViewById(R.id.tv_title)).getText());
        return l;
    }

    @Test
    public void theHomeHotCategoryGridOpensTheMarket() {
        HomeActivity home = start(HomeActivity.class);
        TabFragment[] grid = {null};
        // The predicate picks the TabFragment whose categories include one of type market, so a
        // grid without that category is not matched.
        waitFor(() -> (grid[0] = find(home.getSupportFragmentManager(), TabFragment.class,
                t -> t.categories.stream().anyMatch(c -> c.getType().equals("market")))) != null);
        // The predicate has already ensured a market entry exists, so the loop ends. If market is
        // the third category, i stops at 2 and row 2 is clicked.
        int i = 0;
        while (!grid[0].categories.get(i).getType().equals("market")) i++;
        item(grid[0].rv, i).performClick();
        assertEquals(ShoppingActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void featuredPageShowsBannersFlashSaleCountdownAndTheGoodsFeed() {
        ShoppingActivity market = start(ShoppingActivity.class);
        ShoppingFeaturedFragment[] f = {null};
        // The wait needs four feed items and a started countdown timer before the page is read.
        waitFor(() -> (f[0] = find(market.getSupportFragmentManager(), ShoppingFeaturedFragment.class, x -> true)) != null
                && f[0].shoppingAdapter.getItemCount() == 4 && f[0].countDownTimer != null);
        ShoppingFeaturedFragment page = f[0];
        // Four titles are read from position 1 while shoppingAdapter holds four items, so the feed
        // list is expected to have one extra row at position 0.
        assertEquals(Arrays.asList("收纳盒三件套", "加厚毛巾两条装", "保湿面霜", "保湿洁面乳"), titles(page.rv_shopping, 1));
        assertEquals(1, page.bannerViewPager.getData().size());
        assertEquals("返现1.50", ((TextView) item(page.rv_shopping, 1).findViewById(R.id.tv_fanx)).getText().toString());
        clickBannerPage(page.bannerViewPager, 0);
        assertTrue(next(market).getStringExtra("url").endsWith("/page/market"));
        assertTrue(page.miaoshaAdapter.getItemCount() > 0);
        String clock = page.hourText.getText() + ":" + page.minuteText.getText() + ":" + page.secondText.getText();
        // Each clock part must be two digits. The hour pattern accepts 00 to 29, and minutes and
        // seconds accept 00 to 59.
        assertTrue(clock, clock.matches("[0-2]\\d:[0-5]\\d:[0-5]\\d"));
        item(page.rv_shopping, 2).performClick();
        // Row 2 holds the second title, whose detail intent must carry item_id 3002.
        assertEquals("3002", next(market).getStringExtra("item_id"));
        page.miaoshaLayout.findViewById(R.id.tv_go).performClick();
        assertEquals(MarketMiaoshaActivity.class.getName(), next(market).getComponent().getClassName());
    }

    @Test
    public void aCategoryListsItsGoodsSortedByTheChosenTab() {
        ShoppingActivity market = start(ShoppingActivity.class);
        // The adapter must exist before setCurrentItem(1) has a page to switch to.
        waitFor(() -> ((androidx.viewpager.widget.ViewPager) market.findViewById(R.id.vp)).getAdapter() != null);
        ((androidx.viewpager.widget.ViewPager) market.findViewById(R.id.vp)).setCurrentItem(1);
        ShoppingOtherFragment[] f = {null};
        waitFor(() -> (f[0] = find(market.getSupportFragmentManager(), ShoppingOtherFragment.class,
                x -> x.goodsAdapter != null && x.goodsAdapter.getItemCount() == 2)) != null);
        ShoppingOtherFragment page = f[0];
        assertEquals(Arrays.asList("收纳盒三件套", "加厚毛巾两条装"), titles(page.rv_goods, 1));
        List<List<String>> orders = new ArrayList<>();
        // Each tap is followed by a wait for page to equal 2, which the test treats as the end of
        // the reload. The expected orders show that price taps alternate the order: second, then
        // first. Count taps alternate too: first, then second. tv_all gives first.
        for (int tab : new int[]{R.id.rl_prcie, R.id.rl_prcie, R.id.rl_count, R.id.rl_count, R.id.tv_all}) {
            page.getView().findViewById(tab).performClick();
            waitFor(() -> page.page == 2);
            orders.add(titles(page.rv_goods, 1));
        }
        List<String> first = Arrays.asList("收纳盒三件套", "加厚毛巾两条装"), second = Arrays.asList("加厚毛巾两条装", "收纳盒三件套");
        assertEquals(Arrays.asList(second, first, first, second, first), orders);
        // After the last tap (tv_all), row 2 is the towel set, whose intent must carry item_id
        // 3002.
        item(page.rv_goods, 2).performClick();
        assertEquals("3002", next(market).getStringExtra("item_id"));
    }
}
