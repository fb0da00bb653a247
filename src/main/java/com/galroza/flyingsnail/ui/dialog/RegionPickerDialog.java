/*
 * Builds a dialog that asks for a province, city and district as free text. Three single-line
 * EditText fields with hints are stacked in UIDialog's custom area, and setProvince and setCity
 * can prefill the first two. On confirm, the trimmed texts are checked. Only when all three are
 * non-empty is the dialog dismissed according to the auto-dismiss setting and
 * RegionSelectListener.onSelected called. Cancel dismisses the same way and calls onCancel.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

/**
 * 地区选择对话框：省、市、区
 */
public final class RegionPickerDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final EditText mProvinceView;
        private final EditText mCityView;
        private final EditText mAreaView;
        private RegionSelectListener mListener;

        public Builder(Context context) {
            super(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            mProvinceView = createInput(context, layout, "省份");
            mCityView = createInput(context, layout, "城市");
            mAreaView = createInput(context, layout, "区县");
            setCustomView(layout);
        }

        /**
         * Creates a field and appends it to the layout in one step, so call order sets the
         * top-to-bottom order: province, city, area.
         */
        private static EditText createInput(Context context, LinearLayout layout, String hint) {
            EditText view = new EditText(context);
            view.setSingleLine(true);
            view.setHint(hint);
            layout.addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return view;
        }

        public Builder setProvince(String province) {
            mProvinceView.setText(province);
            return this;
        }

        public Builder setCity(String city) {
            mCityView.setText(city);
            return this;
        }

        public Builder setListener(RegionSelectListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                // Trimming makes a field of only spaces count as empty; "  abc " reaches the
                // listener as "abc".
                String province = mProvinceView.getText().toString().trim();
                String city = mCityView.getText().toString().trim();
                String area = mAreaView.getText().toString().trim();
                // 三项都要填写
                if (province.isEmpty() || city.isEmpty() || area.isEmpty()) {
                    // Returning before autoDismiss keeps the dialog open with no message, so the
                    // user can fill in the empty field.
                    return;
                }
                autoDismiss();
                if (mListener != null) {
                    mListener.onSelected(getDialog(), province, city, area);
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * 地区选择监听
     */
    public interface RegionSelectListener {

        /**
         * 选择了省、市、区
         */
        void onSelected(BaseDialog dialog, String province, String city, String area);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
