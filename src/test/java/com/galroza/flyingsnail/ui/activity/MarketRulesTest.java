/*
 * Drives the market detail and cart screens against the test server to pin down the rules the
 * market jobs depend on. specDialogOf opens an item's detail screen and taps buy so that its spec
 * dialog is showing. The first test confirms from that dialog for two items: one confirm is
 * refused with a toast and starts nothing, and the other opens MarketBuyActivity. The second test
 * puts two cart lines on the server through the addCart API before the cart screen starts. It then
 * toggles boxes, the minus button and edit mode, checking totals, box states and the stored cart.
 */
package com.galroza.flyingsnail.ui.activity;

import static com.galroza.flyingsnail.ui.activity.MarketJobsTest.item;
import static com.galroza.flyingsnail.ui.activity.MarketJobsTest.nextOf;
import static com.galroza.flyingsnail.ui.activity.MarketJobsTest.tap;
import static com.galroza.flyingsnail.ui.activity.MarketJobsTest.toastIs;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;

import java.io.IOException;

/** The rules the market jobs rest on: how many specs must be chosen, and how cart boxes, counts and deletes behave. */
public class MarketRulesTest extends AppTestCase {

    /**
     * Waits until the activity has built specDialog before tapping buy, because the caller reaches
     * the dialog through that field straight after this returns.
     */
    ShoppingDetailActivity specDialogOf(String itemId) {
        ShoppingDetailActivity d = start(ShoppingDetailActivity.class, new Intent(app, ShoppingDetailActivity.class).putExtra("item_id", itemId));
        waitFor(() -> d.specDialog != null);
        tap(d.findViewById(R.id.tv_buy));
        return d;
    }

    @Test
    public void onlyTheSpecGroupsAnItemHasMustBeChosen() {
        login("13900012011");
        ShoppingDetailActivity one = specDialogOf("3003");
        one.specDialog.findViewById(R.id.tv_buy).performClick();
        toastIs("请选择商品规格");
        // A refused confirm must start no screen, so next returns null here.
        assertNull(next(one));
        ShoppingDetailActivity none = specDialogOf("3004");
        none.specDialog.findViewById(R.id.tv_buy).performClick();
        assertEquals(MarketBuyActivity.class.getName(), nextOf(none).getComponent().getClassName());
    }

    @Test
    public void cartBoxesCountsAndDeletesFollowTheSelection() throws IOException {
        String token = login("13900012012");
        String add = server.marketBase() + "v1/addCart";
        // Both lines are added before the cart starts so that its first load sees them. The
        // waitFor below expects one adapter row, with the two lines as children 0 and 1 of its
        // R.id.ll.
        api(token, add, "item_id", 3001, "count", 1, "rule", "[]");
        api(token, add, "item_id", 3002, "count", 2, "rule", "[]");
        ShoppingCarActivity c = start(ShoppingCarActivity.class);
        waitFor(() -> c.adapter.getItemCount() == 1);
        c.cb_all.performClick();
        // With everything checked the total is ￥69.70. Unchecking the second line leaves ￥29.90,
        // so that line of count 2 contributes ￥39.80.
        assertEquals("￥69.70", c.tv_total_price.getText().toString());
        ViewGroup lines = item(c.rv, 0).findViewById(R.id.ll);
        lines.getChildAt(1).findViewById(R.id.cb).performClick();
        assertEquals("￥29.90", c.tv_total_price.getText().toString());
        // Unchecking one line clears both the row's own box and select-all.
        assertFalse(c.cb_all.isChecked());
        assertFalse(((CheckBox) item(c.rv, 0).findViewById(R.id.cb)).isChecked());
        lines = item(c.rv, 0).findViewById(R.id.ll);
        // The first line has count 1, so minus is refused with a toast and the server count stays
        // at 1.
        lines.getChildAt(0).findViewById(R.id.tv_des).performClick();
        toastIs("不能再少了哦~");
        assertEquals(1, server.user("13900012012").getJSONArray("cart").getJSONObject(0).getIntValue("count"));
        // Rechecking the second line makes every line checked again, which turns select-all back
        // on.
        lines.getChildAt(1).findViewById(R.id.cb).performClick();
        assertTrue(c.cb_all.isChecked());

        // onRightClick toggles edit mode, and the second call at the end puts tv_del back to GONE.
        c.onRightClick(c.titleBar);
        // Select-all was on, so this click clears every box and leaves nothing to delete. The
        // delete tap is refused, and both cart lines stay on the server.
        c.cb_all.performClick();
        tap(c.tv_del);
        toastIs("请选择要删除的商品");
        assertEquals(2, server.user("13900012012").getJSONArray("cart").size());
        c.onRightClick(c.titleBar);
        assertEquals(View.GONE, c.tv_del.getVisibility());
    }
}
