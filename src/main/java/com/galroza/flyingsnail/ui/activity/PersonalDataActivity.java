/*
 * Profile editing screen. Tapping the avatar, nickname or region opens a picker, and the picker's
 * listener writes the result back through this activity. onRegionSelected keeps province and city,
 * so the next region dialog is given them again. onInputConfirmed shows the new nickname. Within
 * this class, changes are only shown on screen.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.SettingBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.dialog.InputDialog;
import com.galroza.flyingsnail.ui.dialog.RegionPickerDialog;

/**
 * 个人资料: avatar, nickname and region, each changed through its own picker.
 */
public final class PersonalDataActivity extends MyActivity {

    @BindView(R.id.iv_person_data_avatar)
    ImageView mAvatarView;
    @BindView(R.id.sb_person_data_name)
    SettingBar mNameView;
    @BindView(R.id.sb_person_data_address)
    SettingBar mAddressView;

    /**
     * Set by PersonalDataPhotoListener to the picked image.
     */
    String avatarPath;
    /**
     * Both fields are null until the first region pick, so the first dialog receives null for
     * both.
     */
    private String province;
    private String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.iv_person_data_avatar, R.id.sb_person_data_name, R.id.sb_person_data_address);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_person_data_avatar:
                // The two-argument start asks for one image, with maxSelect 1. The result reaches
                // PersonalDataPhotoListener.
                PhotoActivity.start(this, new PersonalDataPhotoListener(this));
                break;
            case R.id.sb_person_data_name:
                // The dialog opens prefilled with the nickname currently shown in the row.
                new InputDialog.Builder(this)
                        .setTitle("修改昵称")
                        .setContent("" + mNameView.getRightText())
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new PersonalDataDialogListener(this))
                        .show();
                break;
            case R.id.sb_person_data_address:
                new RegionPickerDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setProvince(province)
                        .setCity(city)
                        .setListener(new PersonalDataRegionListener(this))
                        .show();
                break;
        }
    }

    /**
     * Only the label changes; the dialog argument is not used.
     */
    void onInputConfirmed(BaseDialog dialog, String text) {
        mNameView.setRightText(text);
    }

    void onRegionSelected(BaseDialog dialog, String province, String city, String district) {
        this.province = province;
        this.city = city;
        // The three names are joined without separators. For example, 广东省, 广州市 and 天河区 show as
        // 广东省广州市天河区.
        mAddressView.setRightText(province + city + district);
    }
}
