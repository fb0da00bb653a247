/*
 * Shows the user's collected goods in a paged vertical list with pull-to-refresh and load-more,
 * and lets several be deleted at once. initData requests the first page. page starts at 1 and is
 * sent as it stands, so whichever listener changes it decides which page loads next. The title
 * bar's right button switches between a normal view and a manage mode that shows row checkboxes
 * and a bottom bar with select-all and delete. Delete sends one removal request per selected item,
 * and the hint-layout methods delegate to HintViewHelper.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.adapter.RemarkGoodsAdapter;
import app.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class MyRemarkActivity extends MyActivity implements ClickCallback {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    RemarkGoodsAdapter remarkAdapter;
    /**
     * Starts at 1, so the first request asks for page 1. totalPage and state are package-private,
     * so same-package callbacks can reach them.
     */
    int page = 1;
    int totalPage;
    int state;

    /**
     * Posts the current page to appCollectItemList, and MyRemarkCallback gets the result. Calling
     * it twice without changing page asks for the same page again.
     */
    final void loadRemarks() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        HttpUtils.post2(ApiUrls.appCollectItemList, params, null, new MyRemarkCallback(this));
    }


    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        remarkAdapter = new RemarkGoodsAdapter(this);
        // A tap on the row (R.id.rl) and a tap on its checkbox (R.id.cb) go to separate listeners.
        remarkAdapter.setOnChildClickListener(R.id.rl, new RemarkGoodsClickListener(this));
        remarkAdapter.setOnChildClickListener(R.id.cb, new RemarkCheckClickListener(this));

        rv.setAdapter(remarkAdapter);

        loadRemarks();

        smartRefreshLayout.setOnLoadMoreListener(new MyRemarkLoadMoreListener(this)).setOnRefreshListener(new MyRemarkRefreshListener(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_remark;
    }

    @Override
    protected void initListener() {
        // Only these two views are routed to onClick, and their ids are the two cases handled
        // there.
        setOnClickListener(new int[]{R.id.cb_all, R.id.tv_delete});
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showLayout(@DrawableRes int icon, @androidx.annotation.StringRes int hint, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, icon, hint, listener);
    }

    @Override
    public void showLayout(Drawable icon, CharSequence hint, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, icon, hint, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading(@RawRes int hintId) {
        HintViewHelper.showLoading(this, hintId);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_all:
                // The adapter follows the select-all box's new state: checked selects every row,
                // unchecked clears them all.
                if (cb_all.isChecked()) {
                    remarkAdapter.setAllSelected(true);

                } else {
                    remarkAdapter.setAllSelected(false);
                }
                break;
            case R.id.tv_delete:
                // Every selected item is removed on its own platform.
                for (GoodsBean goods : remarkAdapter.getData()) {
                    if (goods.isSelect()) {
                        // Each selected item gets its own post. Deleting three selected items
                        // therefore sends three separate requests in list order, none waiting for
                        // another.
                        requestVipItem(goods.getItem_id(), goods.getPlatform());
                    }
                }
                break;
        }
    }

    // Toggles between manage mode (checkboxes shown) and normal mode
    @Override
    public void onRightClick(View view) {
        TextView tv_save = (TextView) view;
        // The button's current text acts as the mode flag. A label matching neither of the two
        // values leaves the screen unchanged.
        if (tv_save.getText().equals("管理")) {
            // Entering manage mode shows the bottom bar rl and the row checkboxes, and relabels
            // the button so that the next tap leaves manage mode.
            rl.setVisibility(View.VISIBLE);
            titleBar.setRightTitle("完成");
            remarkAdapter.setShowCheckBox(true);
        } else if (tv_save.getText().equals("完成")) {
            rl.setVisibility(View.GONE);
            titleBar.setRightTitle("管理");
            remarkAdapter.setShowCheckBox(false);
        }
    }

    /**
     * Removes one collected item on the given platform. RemoveRemarkCallback handles the
     * result.
     */
    private void requestVipItem(String itemId, String platform) {
        // The id and platform come from the GoodsBean that the delete loop found selected.
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("platform",platform);
        HttpUtils.post2(ApiUrls.appRemoveCollectItem,params,null,new RemoveRemarkCallback(this));


    }
}
