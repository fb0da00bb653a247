/*
 * Form for creating a new address or editing an existing one, chosen by whether the starting
 * Intent carries a non-empty id. In edit mode initData prefills the fields from Intent extras.
 * Tapping tv_address opens RegionPickerDialog with an EditAddressPickerListener. The save button
 * checks that all four fields are filled and the phone length is right, then posts either an add
 * request answered by EditAddressCallback or an edit request answered by EditAddressCallback2.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.widget.view.SwitchButton;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.dialog.RegionPickerDialog;

import app.http.HttpUtils;
import app.http.StringUtils;

import java.util.HashMap;

/**
 * 编辑或创建新地址
 *
 */
public class EditAddressActivity extends com.galroza.flyingsnail.common.MyActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_location)
    EditText et_location;

    @BindView(R.id.switchButton)
    SwitchButton switchButton;

    private String name;
    private String phone;
    private String detail;
    private String type;
    /**
     * Acts as the mode switch: non-empty means edit and empty means create. On update it is also
     * sent as addr_id.
     */
    private String addressId;
    private boolean isDefault;

    /**
     * Nothing in this class assigns these. They seed the picker, and addAddress builds addr from
     * them when province is non-empty.
     */
    String province, city, district;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        addressId = intent.getStringExtra("id");
        // When addressId is empty the other extras are not read and the form stays blank.
        if (StringUtils.isNotEmpty(addressId)) {
            name = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            detail = intent.getStringExtra("detail");
            type = intent.getStringExtra("type");
            // Defaults to false, so a missing isdefault extra leaves the switch off.
            isDefault = intent.getBooleanExtra("isdefault", false);
            et_name.setText(name);
            et_phone.setText(phone);
            et_location.setText(detail);
            tv_address.setText(intent.getStringExtra("address"));
            switchButton.setChecked(isDefault);
        }
    }

    @Override
    protected void initListener() {
        setOnClickListener(new int[]{R.id.tv_address, R.id.btn_save});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                try {
                    new RegionPickerDialog.Builder(EditAddressActivity.this)
                            .setTitle(getString(R.string.address_title))
                            .setProvince(province)
                            .setCity(city)
                            .setListener(new EditAddressPickerListener(this))
                            .show();
                } catch (Exception e) {

                    // If building or showing the dialog with the current province and city throws,
                    // it is rebuilt without them so the picker still opens, just with no
                    // preselection.
                    new RegionPickerDialog.Builder(EditAddressActivity.this)
                            .setTitle(getString(R.string.address_title))
                            .setListener(new EditAddressPickerListener(this))
                            .show();
                }
                break;
            case R.id.btn_save:
                // Prefixing with "" turns each getText() into a String, so these compare text. All
                // four fields must be non-empty before the phone check runs.
                if (!"".equals("" + et_name.getText()) &&
                        !"".equals("" + et_phone.getText()) &&
                        !"".equals("" + tv_address.getText()) &&
                        !"".equals("" + et_location.getText())) {
                    // Only the length is checked, so any 11-character entry passes, while 10 or 12
                    // characters show a toast and stop the save.
                    if (("" + et_phone.getText()).length() != 11) {
                        toast("手机号填写有误");
                        return;
                    }

                    if (StringUtils.isNotEmpty(addressId)) {
                        updateAddress();
                    } else {
                        addAddress();
                    }

                } else {
                    toast("请把信息填写完整");
                }
                break;
        }
    }

    /**
     * 创建新地址
     */
    private void addAddress() {
        HashMap map = new HashMap();
        // When province is empty, the text already shown in tv_address is sent. Otherwise
        // province, city and district are joined with no separator, so "A", "B" and "C" give
        // "ABC".
        if (StringUtils.isEmpty(province)) {
            map.put("addr", "" + tv_address.getText());
        } else {
            map.put("addr", province + city + district);
        }
        map.put("detail", "" + et_location.getText());
        map.put("name", "" + et_name.getText());
        map.put("phone", "" + et_phone.getText());
        // is_default is sent as 1 only when the switch is on. When it is off the key is left out
        // rather than sent as 0.
        if (switchButton.isChecked()) {
            map.put("is_default", 1);
        }
        HttpUtils.post2(ApiUrls.appAddAddr, map, null, new EditAddressCallback(this));
    }

    private void updateAddress() {
        HashMap map = new HashMap();
        map.put("addr_id", addressId);
        // Unlike addAddress, the update always sends the tv_address text as addr and never the
        // province, city and district join.
        map.put("addr", "" + tv_address.getText());
        map.put("detail", "" + et_location.getText());
        map.put("name", "" + et_name.getText());
        map.put("phone", "" + et_phone.getText());
        if (switchButton.isChecked()) {
            map.put("is_default", 1);
        }
        HttpUtils.post2(ApiUrls.appEditAddr, map, null, new EditAddressCallback2(this));
    }

}
