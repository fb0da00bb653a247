/*
 * Lets the user pick a hint state from a menu shown in initData and renders that state on the
 * HintLayout bound from activity_status. The menu's listener is a StatusDialogListener built on
 * this activity, and getHintLayout returns the bound view to the base class.
 */
package com.galroza.flyingsnail.ui.activity;

import butterknife.BindView;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.dialog.MenuDialog;
import com.galroza.flyingsnail.widget.HintLayout;

import app.action.ClickCallback;

/**
 * Shows the hint layout states (loading, error, empty) picked from a menu.
 */
public final class StatusActivity extends MyActivity implements ClickCallback {

    @BindView(R.id.hl_status_hint)
    HintLayout hintLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status;
    }

    @Override
    protected void initData() {
        new MenuDialog.Builder(this)
                .setList("加载中", "请求错误", "空数据提示")
                .setListener(new StatusDialogListener(this))
                .show();
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    /**
     * Positions follow the label order in initData. 0 shows loading and calls showComplete after a
     * 2500 delay, 1 shows an error whose click calls showComplete, and 2 shows the empty hint. Any
     * other position does nothing.
     */
    void onMenuSelected(BaseDialog dialog, int position, Object item) {
        switch (position) {
            case 0:
                showLoading();
                postDelayed(this::showComplete, 2500);
                break;
            case 1:
                showError(v -> showComplete());
                break;
            case 2:
                showEmpty();
                break;
            default:
                break;
        }
    }
}
