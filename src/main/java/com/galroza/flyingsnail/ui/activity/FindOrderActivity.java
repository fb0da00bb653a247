/*
 * Shows an order lookup screen with two title tabs and an order number field. Pressing the find
 * button checks that the field is not empty. It then posts the typed text as "order_sn", and
 * FindOrderCallback handles the reply with access to this activity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.http.HttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class FindOrderActivity extends MyActivity {

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;

    @BindView(R.id.et_order_no)
    EditText et_order_no;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_order;
    }

    @Override
    protected void initData() {


        // Two platform titles wrapped in a mutable ArrayList before being handed to
        // FindOrderTagAdapter.
        ArrayList<String> alTitles = new ArrayList<String>(Arrays.asList("淘宝", "拼多多"));

        //实例化一个自定义的适配器
        FindOrderTagAdapter fAdapter = new FindOrderTagAdapter(this,R.layout.tab_title_bold, alTitles);
        tabFlowLayout.setAdapter(fAdapter);

    }


    @Override
    protected void initListener() {
        setOnClickListener(R.id.btn_find);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_find) {
            String order_no = et_order_no.getText()+"";
            // The text is read as a plain string, so only a completely empty field is rejected; a
            // field of spaces passes.
            if (order_no.isEmpty()) {
                toast("请输入订单号");
            } else {

                searchOrder();

            }

        }
    }

    private void searchOrder() {

        HashMap<String, Object> ops = new HashMap<>();


        // The field is read again here rather than passed in, so the value sent is whatever the
        // field holds at request time.
        ops.put("order_sn", et_order_no.getText()+"");

        HttpUtils.post2(ApiUrls.appFindOrder, ops, null,new FindOrderCallback(this));

    }
}
