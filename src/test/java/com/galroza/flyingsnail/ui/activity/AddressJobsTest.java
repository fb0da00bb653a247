/*
 * Drives the address screens against the test server: each test signs a fresh phone number in,
 * adds addresses through the addAddr endpoint, then clicks through AddressActivity,
 * ConformOrderActivity or EditAddressActivity. It checks both the rows shown on screen and the
 * user record the server keeps. The user helper must run first in each test, because it sets the
 * token that vipOrders reuses. list returns only once the adapter holds the expected count, so
 * later row lookups index into loaded data.
 */
package com.galroza.flyingsnail.ui.activity;

import static com.galroza.flyingsnail.ui.activity.VipOrdersJobsTest.row;
import static com.galroza.flyingsnail.ui.activity.VipOrdersJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The address list, choosing an address for an order, adding and editing one. */
public class AddressJobsTest extends AppTestCase {

    /**
     * Session token of the user signed in by user. vipOrders reads it, so it only holds a value
     * after user has run in the same test.
     */
    private String token;

    /**
     * Signs phone in, then adds one address per name in the order given, all in the same province
     * and city, with a detail of the name plus 路1号. For example, 李四 gives the full address
     * 浙江省杭州市李四路1号 that the tests check. With no names, only the login happens.
     */
    private void user(String phone, String... names) throws IOException {
        token = login(phone);
        for (String name : names)
            api(token, server.appBase() + "v1/addAddr", "name", name, "phone", phone, "addr", "浙江省杭州市", "detail", name + "路1号");
    }

    /**
     * Waits for exactly count rows, not at least count, so it also confirms that nothing extra was
     * listed.
     */
    private RecyclerView list(AddressActivity addresses, int count) {
        RecyclerView rv = addresses.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /**
     * The view must be an EditText, or the cast throws.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void listAndDelete() throws IOException {
        // Two addresses are added in order, and row 1 shows 李四, so the list keeps the order in
        // which they were added.
        user("13900013021", "张三", "李四");
        AddressActivity addresses = start(AddressActivity.class);
        RecyclerView rv = list(addresses, 2);
        assertEquals("浙江省杭州市李四路1号", text(row(rv, 1), R.id.tv_address));
        // When opened without a type extra, tapping a row leaves the screen open. In the pick flow
        // below, type 1 makes the same tap finish it.
        row(rv, 0).performClick();
        assertFalse(addresses.isFinishing());
        row(rv, 0).findViewById(R.id.tv_del).performClick();
        // The delete only goes ahead once the dialog is confirmed. The wait needs both the toast
        // and the shorter list, since either can appear first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> "地址删除成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 1);
        // With 张三 removed, 李四 moves up to position 0, and the server record confirms that one
        // address is left.
        assertEquals("李四", text(row(rv, 0), R.id.tv_name));
        assertEquals(1, server.user("13900013021").getJSONArray("addrs").size());
    }

    @Test
    public void chosenAddressReachesTheOrder() throws IOException {
        user("13900013022", "张三", "李四");
        ConformOrderActivity order = start(ConformOrderActivity.class, new Intent(app, ConformOrderActivity.class)
                .putExtra("item_id", "4001").putExtra("title", "会员礼包").putExtra("price", "99.00"));
        // The order screen fills in an address by itself, and 张三 is the first one added.
        waitFor(() -> "张三".equals(order.tv_name.getText().toString()));
        order.findViewById(R.id.ll_address).performClick();
        // Tapping the address area opens AddressActivity in pick mode, marked by type 1. The 0 is
        // only the fallback for a missing extra.
        Intent pick = next(order);
        assertEquals(1, pick.getIntExtra("type", 0));
        AddressActivity addresses = start(AddressActivity.class, pick);
        // Choosing row 1 finishes the picker and hands 李四 back to the order screen.
        row(list(addresses, 2), 1).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals("李四", order.tv_name.getText().toString());
        assertEquals("浙江省杭州市李四路1号", order.tv_address.getText().toString());
        // The committed VIP order must carry the chosen address, not the one shown at first.
        order.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> vipOrders().size() == 1);
        assertEquals("李四", vipOrders().getJSONObject(0).getJSONObject("addr").getString("name"));
    }

    /**
     * Reads the VIP orders of the signed-in user. The checked IOException is rethrown as an
     * AssertionError so the method can be called inside a waitFor lambda.
     */
    private JSONArray vipOrders() {
        try {
            return api(token, server.appBase() + "v1/vipOrderList").getJSONObject("data").getJSONArray("order");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addWithRegionPickerAndDefaultSwitch() throws IOException {
        user("13900013023", "张三");
        AddressActivity addresses = start(AddressActivity.class);
        RecyclerView rv = list(addresses, 1);
        addresses.findViewById(R.id.btn_add).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, next(addresses));
        // Saving with every field empty is rejected with a toast.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "王五");
        type(edit, R.id.et_phone, "13900013023");
        type(edit, R.id.et_location, "文三路9号");
        edit.findViewById(R.id.tv_address).performClick();
        // The region dialog's three inputs have no ids, so they are found by position. Go two
        // levels up from the confirm button, take its second child, then that child's first child,
        // whose first three children are province, city and district.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).getParent().getParent();
        ViewGroup inputs = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        String[] region = {"浙江省", "杭州市", "西湖区"};
        for (int i = 0; i < 3; i++) ((EditText) inputs.getChildAt(i)).setText(region[i]);
        root.findViewById(R.id.tv_ui_confirm).performClick();
        // Confirming joins the three parts with no separator.
        assertEquals("浙江省杭州市西湖区", text(edit.getWindow().getDecorView(), R.id.tv_address));
        // Turning the switch on makes the new address the default, and the server then stores
        // is_default as 1 at index 0.
        edit.findViewById(R.id.switchButton).performClick();
        edit.findViewById(R.id.btn_save).performClick();
        // The wait covers both the edit screen closing and the list growing from one row to two.
        waitFor(() -> edit.isFinishing() && rv.getAdapter().getItemCount() == 2);
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        // The new default address is listed first, ahead of 张三.
        assertEquals("浙江省杭州市西湖区文三路9号", text(row(rv, 0), R.id.tv_address));
        assertEquals(1, server.user("13900013023").getJSONArray("addrs").getJSONObject(0).getIntValue("is_default"));
    }

    @Test
    public void editAddress() throws IOException {
        user("13900013024", "张三", "李四");
        AddressActivity addresses = start(AddressActivity.class);
        RecyclerView rv = list(addresses, 2);
        row(rv, 1).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, next(addresses));
        // The edit screen opens filled in, and the location field holds only the detail part of
        // row 1's address.
        assertEquals("李四路1号", text(edit.getWindow().getDecorView(), R.id.et_location));
        // Ten digits fail the phone check, so saving shows a toast.
        type(edit, R.id.et_phone, "1390001302");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("手机号填写有误", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_phone, "13900013025");
        type(edit, R.id.et_name, "赵六");
        edit.findViewById(R.id.btn_save).performClick();
        // The edited address stays at position 1 and now shows the new name and phone.
        waitFor(() -> edit.isFinishing() && "赵六".equals(text(row(rv, 1), R.id.tv_name)));
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900013025", text(row(rv, 1), R.id.tv_phone));
    }
}
