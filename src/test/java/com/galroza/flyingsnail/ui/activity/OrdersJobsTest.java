/*
 * Covers the affiliate orders screen and the order finder against the test server. The first test
 * claims two orders through the findOrder API before the orders screen starts. It then reads the
 * all and settled pages of the pager, the summary figures and the copy button, and it uses the
 * platform popup filter and a radio button. The second test drives FindOrderActivity through an
 * empty submit, a first claim that credits the balance, and a repeat that is refused.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;
import static com.galroza.flyingsnail.ui.activity.VipOrdersJobsTest.row;
import static com.galroza.flyingsnail.ui.activity.VipOrdersJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Affiliate orders by status, month and platform; finding an order by its number. */
public class OrdersJobsTest extends AppTestCase {

    @Test
    public void affiliateOrdersByStatusMonthAndPlatform() throws IOException {
        String token = login("13900013011");
        // Both orders are claimed before the screen starts so that its first load lists them.
        for (String sn : new String[]{"TB202405131", "PDD20240513"}) api(token, server.appBase() + "v1/findOrder", "order_sn", sn);
        OrdersActivity orders = start(OrdersActivity.class);
        View all = orders.pagerAdapter.getItem(0).getView();
        // Page 0 lists both orders and page 2 only one. The assertion below shows that the one on
        // page 2 is PDD20240513.
        RecyclerView rv = all.findViewById(R.id.rv), settled = orders.pagerAdapter.getItem(2).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && settled.getAdapter().getItemCount() == 1);
        assertEquals("订单编号：PDD20240513", text(row(settled, 0), R.id.tv_no));
        assertEquals("2", text(all, R.id.tv_order_count));
        // The summary on the all page reads count 2 with 98.90 and 11.39 for the two listed
        // orders.
        assertEquals("98.90", text(all, R.id.tv_price));
        assertEquals("11.39", text(all, R.id.tv_yg));
        row(rv, 0).findViewById(R.id.tv_copy).performClick();
        assertEquals("TB202405131", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        TitleBar bar = orders.getTitleBar();
        for (int i = 0; i < bar.getChildCount(); i++)
            if ("平台".contentEquals(((TextView) bar.getChildAt(i)).getText())) bar.getChildAt(i).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(1).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("订单编号：PDD20240513", text(row(rv, 0), R.id.tv_no));

        // rb2 selects a range with no orders, so both the list and the count drop to zero.
        all.findViewById(R.id.rb2).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("0", text(all, R.id.tv_order_count));
    }

    @Test
    public void findOrderClaimsItOnce() {
        login("13900013012");
        FindOrderActivity find = start(FindOrderActivity.class);
        find.findViewById(R.id.btn_find).performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.et_order_no)).setText("TB202405132");
        find.findViewById(R.id.btn_find).performClick();
        waitFor(() -> "订单找回成功".equals(ShadowToast.getTextOfLatestToast()));
        // Claiming TB202405132 credits 2.07 to the balance, and the 0.001 tolerance absorbs
        // floating-point error.
        assertEquals(2.07, server.user("13900013012").getDoubleValue("balance"), 0.001);
        // A second submit of the same number is refused with a toast.
        find.findViewById(R.id.btn_find).performClick();
        waitFor(() -> "该订单已找回".equals(ShadowToast.getTextOfLatestToast()));
    }
}
