/*
 * Exercises the market screens against the fake server: home tabs and the coupon popup, search
 * sorting, flash-sale time slots, goods detail and its spec dialog, the cart, paying an order, and
 * coupons. The helpers cover recurring needs: nextOf() polls for the next started Intent, item()
 * lays a list out before fetching a row, tap() resets the double-tap guard, texts() collects one
 * TextView per row, and detail() opens a goods page and waits for its spec dialog. Some tests
 * prepare data through api() calls to market() paths. Orders pass from the detail page or the cart
 * to MarketBuyActivity through order.txt in the app's file directory.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.http.FileUtil;

/** The market home, search, flash sale, goods detail, cart, paying a market order, coupons. */
public class MarketJobsTest extends AppTestCase {

    /**
     * Same polling as LoginJobsTest.awaitNext: next() is null until something has been started, so
     * keep asking.
     */
    static Intent nextOf(Activity a) {
        Intent[] i = {null};
        waitFor(() -> (i[0] = next(a)) != null);
        return i[0];
    }

    /** Row i of a list, laid out first (a list filled after setup gets no layout pass of its own). */
    static View item(RecyclerView rv, int i) {
        // An exact 1080x8000 area leaves room for every row these tests use. A row outside the
        // laid-out height has no holder, and the itemView access then throws a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A tap after a pause: the screens' double-tap guard drops a second tap on the same view id within a second. */
    static void tap(View v) {
        // Clearing the remembered view id makes this tap count as a first tap, whatever was
        // clicked just before.
        SingleClickAspect.setLastViewId(SingleClickAspect.aspectOf(), 0);
        v.performClick();
    }

    static void toastIs(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static List<String> texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        // Runs a layout pass per row through item(); the string concatenation turns the
        // CharSequence into a String for list comparison.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) l.add("" + ((TextView) item(rv, i).findViewById(id)).getText());
        return l;
    }

    ShoppingDetailActivity detail(String itemId) {
        ShoppingDetailActivity d = start(ShoppingDetailActivity.class, new Intent(app, ShoppingDetailActivity.class).putExtra("item_id", itemId));
        // The spec dialog is built only after the goods reply, so its existence shows that the
        // page has loaded.
        waitFor(() -> d.specDialog != null);
        return d;
    }

    /**
     * label1 holds the colour choices and label2 the size choices, as the rule texts they produce
     * show; i is the child index within that flow layout.
     */
    static void pick(ShoppingDetailActivity d, int label, int i) {
        ((LabelFlowLayout) d.specDialog.findViewById(label)).getChildAt(i).performClick();
    }

    String market(String path) {
        // Market endpoints sit under the market base followed by v1/.
        return server.marketBase() + "v1/" + path;
    }

    @Test
    public void marketHomeShowsCategoryTabsTheNewUserCouponSearchAndMyCoupons() {
        login("13900012001");
        ShoppingActivity a = start(ShoppingActivity.class);
        // Both the three category tabs and the new-user coupon dialog come from replies, so wait
        // for both; the tab titles end up in searchHistory.
        waitFor(() -> a.slidingTabLayout.getTabCount() == 3 && ShadowDialog.getLatestDialog() != null);
        assertEquals(Arrays.asList("精选", "日用百货", "美妆个护"), a.searchHistory);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("￥5.00"), texts(coupon.findViewById(R.id.rv), R.id.tv_amount));
        coupon.findViewById(R.id.iv_cancel).performClick();
        assertFalse(coupon.isShowing());

        // Searching with no word starts nothing. With a word it opens MarketSearchActivity
        // carrying that keyword.
        a.et_word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(next(a));
        a.et_word.setText("保湿");
        a.et_word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = next(a);
        assertEquals(MarketSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("保湿", search.getStringExtra("keyword"));
        tap(a.findViewById(R.id.iv_hb));
        assertEquals(CouponActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void searchSortsByPriceAndSalesAndOpensTheGoods() {
        MarketSearchActivity s = start(MarketSearchActivity.class,
                new Intent(app, MarketSearchActivity.class).putExtra("keyword", "保湿"));
        waitFor(() -> s.searchAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("保湿面霜", "保湿洁面乳"), texts(s.rv, R.id.tv_title));
        List<List<String>> orders = new ArrayList<>();
        // Clicks in order: price, price, count, count, price, all, price. After each click the
        // list reloads, and the test waits until currentPage is 2 before reading the prices.
        for (int id : new int[]{R.id.rl_price, R.id.rl_price, R.id.rl_count, R.id.rl_count, R.id.rl_price, R.id.tv_all, R.id.rl_price}) {
            s.findViewById(id).performClick();
            waitFor(() -> s.currentPage == 2);
            orders.add(texts(s.rv, R.id.tv_coupon_price));
        }
        List<String> up = Arrays.asList("￥39.90", "￥89.00"), down = Arrays.asList("￥89.00", "￥39.90");
        // Price clicks toggle, starting ascending: up, then down. The count clicks show 89.00
        // first and then 39.90 first. Returning to price restarts ascending, tv_all gives 89.00
        // first, and price again starts ascending.
        assertEquals(Arrays.asList(up, down, down, up, up, down, up), orders);
        item(s.rv, 0).performClick();
        // After the final ascending price sort, row 0 is the cheaper goods, id 3004.
        assertEquals("3004", next(s).getStringExtra("item_id"));
        s.et_content.setText("面霜");
        s.findViewById(R.id.tv_search).performClick();
        waitFor(() -> s.searchAdapter.getItemCount() == 1);
    }

    @Test
    public void flashSaleListsTheGoodsOfTheChosenTimeSlot() {
        MarketMiaoshaActivity m = start(MarketMiaoshaActivity.class);
        waitFor(() -> m.categoryAdapter.getItemCount() == 2 && m.miaoshaAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("收纳盒三件套", "保湿面霜"), texts(m.rv, R.id.tv_title));
        // Choosing the second time slot replaces both rows with that slot's goods.
        item(m.rv_t, 1).performClick();
        waitFor(() -> texts(m.rv, R.id.tv_title).equals(Arrays.asList("加厚毛巾两条装", "保湿洁面乳")));
        item(m.rv, 1).performClick();
        assertEquals("3004", next(m).getStringExtra("item_id"));
    }

    @Test
    public void detailShowsTheGoodsAndItsSpecDialogCountsQuantity() {
        ShoppingDetailActivity d = detail("3001");
        assertEquals("收纳盒三件套", d.tv_title.getText().toString());
        assertEquals("￥29.90", d.tv_price.getText().toString());
        assertEquals("￥49.00", d.tv_old_price.getText().toString());
        assertEquals("已售210", d.tv_sold.getText().toString());
        // tv_car on the page opens the spec dialog. Inside the dialog the same id is the
        // add-to-cart button.
        tap(d.findViewById(R.id.tv_car));
        assertTrue(d.specDialog.isShowing());
        assertEquals("颜色", ((TextView) d.specDialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals(2, ((ViewGroup) d.specDialog.findViewById(R.id.label2)).getChildCount());
        TextView count = d.specDialog.findViewById(R.id.tv_count);
        d.specDialog.findViewById(R.id.tv_add).performClick();
        assertEquals("2", count.getText().toString());
        d.specDialog.findViewById(R.id.tv_des).performClick();
        d.specDialog.findViewById(R.id.tv_des).performClick();
        // The quantity starts at 1. Add makes it 2, and two decrements bring it to 1: the second
        // is refused with a toast, so 1 is the floor.
        assertEquals("1", count.getText().toString());
        toastIs("不能再少了哦~");
        d.specDialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(d.specDialog.isShowing());
    }

    @Test
    public void addToCartNeedsEverySpecAndStoresTheChoice() {
        login("13900012002");
        ShoppingDetailActivity d = detail("3001");
        tap(d.findViewById(R.id.tv_car));
        View add = d.specDialog.findViewById(R.id.tv_car);
        // Adding checks colour before size and toasts for whichever is missing first.
        add.performClick();
        toastIs("请选择商品颜色");
        pick(d, R.id.label1, 1);
        add.performClick();
        toastIs("请选择商品规格");
        pick(d, R.id.label2, 0);
        d.specDialog.findViewById(R.id.tv_add).performClick();
        add.performClick();
        toastIs("已加入购物车");
        assertFalse(d.specDialog.isShowing());
        JSONObject line = server.user("13900012002").getJSONArray("cart").getJSONObject(0);
        assertEquals("3001", line.getString("item_id"));
        // The stored cart line keeps the raised count 2 and a rule text built from both picks as
        // name:value pairs joined by a space.
        assertEquals(2, line.getIntValue("count"));
        assertEquals("颜色:灰色 规格:小号", line.getString("rule"));
    }

    @Test
    public void buyNowConfirmsTheOrderAndOpensPayment() {
        login("13900012003");
        ShoppingDetailActivity d = detail("3001");
        tap(d.findViewById(R.id.tv_buy));
        pick(d, R.id.label1, 0);
        pick(d, R.id.label2, 1);
        // The dialog's buy button writes the confirmed order to order.txt before opening
        // MarketBuyActivity. One item at 29.90 gives total_amount 29.90.
        d.specDialog.findViewById(R.id.tv_buy).performClick();
        assertEquals(MarketBuyActivity.class.getName(), nextOf(d).getComponent().getClassName());
        JSONObject order = JSON.parseObject(FileUtil.readFile(FileUtil.getDirPath(app) + "order.txt", "utf_8"));
        assertEquals("29.90", order.getString("total_amount"));
        assertEquals("颜色:白色 规格:大号", order.getJSONArray("items").getJSONObject(0).getJSONArray("item").getJSONObject(0).getString("rule"));
    }

    @Test
    public void detailCouponListOpensAndCloses() {
        ShoppingDetailActivity d = detail("3003");
        tap(d.findViewById(R.id.tv_ling));
        assertTrue(d.couponDialog.isShowing());
        d.couponDialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(d.couponDialog.isShowing());
        tap(d.findViewById(R.id.tv_shopping_car));
        assertEquals(ShoppingCarActivity.class.getName(), next(d).getComponent().getClassName());
    }

    @Test
    public void cartSelectsChangesCountDeletesAndChecksOut() throws IOException {
        String token = login("13900012004");
        api(token, market("addCart"), "item_id", 3001, "count", 1, "rule", "[{\"name\":\"颜色\",\"value\":\"白色\"}]");
        api(token, market("addCart"), "item_id", 3002, "count", 2, "rule", "[]");
        api(token, market("addCart"), "item_id", 3003, "count", 1, "rule", "[]");
        ShoppingCarActivity c = start(ShoppingCarActivity.class);
        // Three cart lines group into two shop rows: 3001 and 3002 in the first, 3003 in the
        // second.
        waitFor(() -> c.adapter.getItemCount() == 2);
        tap(c.findViewById(R.id.tv_buy));
        toastIs("请选择商品");
        View shop1 = item(c.rv, 0);
        assertEquals(2, ((ViewGroup) shop1.findViewById(R.id.ll)).getChildCount());
        // Ticking shop 1 selects 3001 x1 and 3002 x2, for a total of 69.70 (29.90 + 2 x 19.90).
        // Select-all stays off while shop 2 is unticked.
        shop1.findViewById(R.id.cb).performClick();
        assertEquals("￥69.70", c.tv_total_price.getText().toString());
        assertFalse(c.cb_all.isChecked());
        ((ViewGroup) item(c.rv, 1).findViewById(R.id.ll)).getChildAt(0).findViewById(R.id.tv_add).performClick();
        waitFor(() -> server.user("13900012004").getJSONArray("cart").getJSONObject(2).getIntValue("count") == 2);
        c.cb_all.performClick();
        // 3003 was raised to 2 on the server (cart index 2). Select-all then gives 247.70, which
        // puts 3003 at 89.00 each: 69.70 + 178.00.
        assertEquals("￥247.70", c.tv_total_price.getText().toString());
        tap(c.findViewById(R.id.tv_buy));
        assertEquals(MarketBuyActivity.class.getName(), nextOf(c).getComponent().getClassName());
        JSONObject order = JSON.parseObject(FileUtil.readFile(FileUtil.getDirPath(app) + "order.txt", "utf_8"));
        assertEquals("247.70", order.getString("total_amount"));

        c.onRightClick(c.titleBar);
        assertEquals(View.VISIBLE, c.tv_del.getVisibility());
        // cb_all was already on, so this click clears every line. Ticking shop 2 then selects only
        // 3003, and deleting it leaves one shop row and two server lines.
        c.cb_all.performClick();
        item(c.rv, 1).findViewById(R.id.cb).performClick();
        tap(c.tv_del);
        waitFor(() -> c.adapter.getItemCount() == 1);
        assertEquals(2, server.user("13900012004").getJSONArray("cart").size());
    }

    @Test
    public void payNeedsAnAddressAndAnUnpaidOrderStaysUnpaid() throws IOException {
        String token = login("13900012005");
        JSONObject r = api(token, market("confirmOrder"), "items",
                "[{\"shop_id\":1,\"item\":[{\"item_id\":3001,\"count\":1,\"rule\":[]},{\"item_id\":3002,\"count\":2,\"rule\":[]}]}]");
        // Writes the confirmed order where MarketBuyActivity reads it. 3001 x1 plus 3002 x2 totals
        // 69.70 in one shop with two lines.
        FileUtil.writeFile(FileUtil.getDirPath(app) + "order.txt", r.getString("data"), false);
        MarketBuyActivity b = start(MarketBuyActivity.class);
        assertEquals("￥69.70", b.tv_total.getText().toString());
        assertEquals("百货优选", ((TextView) item(b.rv, 0).findViewById(R.id.tv_shopname)).getText().toString());
        assertEquals(2, ((ViewGroup) item(b.rv, 0).findViewById(R.id.ll)).getChildCount());
        b.findViewById(R.id.tv_pay).performClick();
        toastIs("请选择收货地址");
        api(token, server.appBase() + "v1/addAddr", "name", "张三", "phone", "13900012005", "addr", "浙江省杭州市", "detail", "一号路1号");
        b.findViewById(R.id.ll_address).performClick();
        Intent choose = next(b);
        // Pick mode (type 1): tapping an address in AddressActivity fills the buy screen's name.
        assertEquals(1, choose.getIntExtra("type", 0));
        AddressActivity list = start(AddressActivity.class, choose);
        waitFor(() -> list.addressAdapter.getItemCount() == 1);
        item(list.rv, 0).performClick();
        assertEquals("张三", b.tv_name.getText().toString());
        b.findViewById(R.id.tv_pay).performClick();
        // With no PayTask result preset, payment reports failure: a toast, the screen closes, and
        // the order stays unpaid.
        toastIs("支付失败");
        assertTrue(b.isFinishing());
        assertEquals("待支付", api(token, market("orderList")).getJSONObject("data").getJSONArray("order").getJSONObject(0).getJSONObject("order").getString("status"));
    }

    @Test
    public void aPaidCartOrderIsMarkedPaidAndTheCartReloads() throws IOException {
        String token = login("13900012006");
        api(token, server.appBase() + "v1/addAddr", "name", "李四", "phone", "13900012006", "addr", "江苏省南京市", "detail", "二号路2号");
        api(token, market("addCart"), "item_id", 3002, "count", 1, "rule", "[]");
        ShoppingCarActivity cart = start(ShoppingCarActivity.class);
        waitFor(() -> cart.adapter.getItemCount() == 1);
        cart.cb_all.performClick();
        tap(cart.findViewById(R.id.tv_buy));
        MarketBuyActivity b = start(MarketBuyActivity.class, nextOf(cart));
        // The address added beforehand is filled in already, so no picking is needed.
        assertEquals("李四", b.tv_name.getText().toString());
        // 9000 is the Alipay SDK's success status. The screen closes, the cart reloads empty, and
        // the order reads as paid.
        PayTask.setNextResultStatus("9000");
        b.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> b.isFinishing() && cart.adapter.getItemCount() == 0);
        assertEquals("已支付", api(token, market("orderList")).getJSONObject("data").getJSONArray("order").getJSONObject(0).getJSONObject("order").getString("status"));
    }

    @Test
    public void myCouponsAreSplitIntoUsableAndSpent() throws IOException {
        String token = login("13900012007");
        api(token, market("giveOutCoupon"));
        api(token, market("grabCoupon"), "coupon_id", 2);
        api(token, market("grabCoupon"), "coupon_id", 3);
        api(token, server.appBase() + "v1/addAddr", "name", "王五", "phone", "13900012007", "addr", "上海市", "detail", "三号路3号");
        JSONObject c = api(token, market("confirmOrder"), "items", "[{\"shop_id\":1,\"item\":[{\"item_id\":3001,\"count\":1,\"rule\":[]}]}]");
        // Paying for 3001 alone consumes the 5.00 new-user coupon, while the grabbed 10.00 and
        // 3.00 coupons stay usable.
        api(token, market("payOrder"), "item_code", c.getJSONObject("data").getString("item_code"), "type", "alipay",
                "addr_id", c.getJSONObject("data").getJSONObject("addr").getString("addr_id"));
        CouponActivity a = start(CouponActivity.class);
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().findViewById(R.id.rv) != null) lists.add(f.getView().findViewById(R.id.rv));
        // Lists are collected in fragment order; the first is taken as usable and the second as
        // spent.
        waitFor(() -> lists.size() == 2 && lists.get(0).getAdapter().getItemCount() == 2 && lists.get(1).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("￥10.00", "￥3.00"), texts(lists.get(0), R.id.tv_amount));
        assertEquals(Arrays.asList("￥5.00"), texts(lists.get(1), R.id.tv_amount));
    }

    @Test
    public void grabbingACouponWorksOnce() {
        login("13900012008");
        QiangCouponActivity q = start(QiangCouponActivity.class);
        waitFor(() -> q.couponAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("满80减10", "无门槛"), texts(q.rv, R.id.tv_time));
        item(q.rv, 0).findViewById(R.id.tv_yong).performClick();
        toastIs("领取成功");
        assertEquals("2", server.user("13900012008").getJSONArray("coupons").getJSONObject(0).getString("coupon_id"));
        // Row 0 is coupon 2. The first grab stores coupon_id 2 for the user, and a second grab is
        // refused with a toast.
        item(q.rv, 0).findViewById(R.id.tv_yong).performClick();
        toastIs("您已领取过该优惠券");
    }
}
