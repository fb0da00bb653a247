/*
 * Shows the user's profile and income page. It loads user info when first set up, on
 * pull-to-refresh through LoadMoreListener, and when EventBus posts a login_success or update_user
 * message. Taps pass through a login check and then open the matching screen. Customer-service
 * contact details are requested only when needed, and the dialog is shown only once both values
 * are present. Registration with EventBus happens in initData and is undone in onDestroy, so the
 * subscriber lives as long as the fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.ui.activity.AddressActivity;
import com.galroza.flyingsnail.ui.activity.DituiwuliaoActivity;
import com.galroza.flyingsnail.ui.activity.FansListActivity;
import com.galroza.flyingsnail.ui.activity.FeedbackActivity;
import com.galroza.flyingsnail.ui.activity.FindOrderActivity;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.IncomReportActivity;
import com.galroza.flyingsnail.ui.activity.InviteMemberActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.ui.activity.MyRemarkActivity;
import com.galroza.flyingsnail.ui.activity.NewGuideActivity;
import com.galroza.flyingsnail.ui.activity.OrdersActivity;
import com.galroza.flyingsnail.ui.activity.QuestionActivity;
import com.galroza.flyingsnail.ui.activity.SettingActivity;
import com.galroza.flyingsnail.ui.activity.VipOrdersActivity;
import com.galroza.flyingsnail.ui.activity.WebViewActivity;
import com.galroza.flyingsnail.ui.activity.WithdrawActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ShareFragment extends BaseFragment<HomeActivity> {

  @BindView(R.id.t_test_title) Toolbar mToolbar;
  @BindView(R.id.tv_money) TextView tv_money;
  @BindView(R.id.tv_lastmonth_income) TextView tv_lastmonth_income;
  @BindView(R.id.tv_month_income) TextView tv_month_income;
  @BindView(R.id.tv_day_income) TextView tv_day_income;
  @BindView(R.id.tv_mine_code) TextView tv_mine_code;
  @BindView(R.id.tv_wx) TextView tv_wx;
  @BindView(R.id.iv_mine_avatar) ImageView iv_mine_avatar;
  @BindView(R.id.iv_level) ImageView iv_level;
  @BindView(R.id.tv_mine_nickname) TextView tv_mine_nickname;
  @BindView(R.id.tv_phone) TextView tv_phone;
  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.ll_inviter) LinearLayout ll_inviter;
  @BindView(R.id.iv_inviter) ImageView iv_inviter;
  @BindView(R.id.tv_invitername) TextView tv_invitername;
  @BindView(R.id.iv_inviter_level) ImageView iv_inviter_level;
  @BindView(R.id.tv_fans_count) TextView tv_fans_count;
  /**
   * These stay null until something assigns them; the tv_service branch checks both before it
   * shows the dialog.
   */
  String servicePhone;
  String serviceWechat;

  public static ShareFragment newInstance() {
    return new ShareFragment();
  }

  /**
   * With no stored token, no request is made. The response goes to ServiceInfoCallback, and this
   * method does not open the dialog itself.
   */
  private void loadMineStats() {
    if ("".equals(SpUtils.getString2(getAttachActivity(), "token", ""))) {
      return;
    }

    HttpUtils.postEmpty(ApiUrls.appCustomerService, new ServiceInfoCallback(this));
  }

  /**
   * Package-visible so callbacks and the event handler can trigger a reload; it skips the request
   * when no token is stored.
   */
  final void refreshMineInfo() {
    if ("".equals(SpUtils.getString2(getAttachActivity(), "token", ""))) {
      return;
    }

    HttpUtils.postEmpty(ApiUrls.appGetUserInfo, new LoadedCallback(this));
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override protected boolean isTitleBarHidden() {
    return false;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread; only the two listed message strings trigger a reload, and all
   * others are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onGetMessage(MessageWrap messageWrap) {
    if (messageWrap.message.equals("login_success") || messageWrap.message.equals("update_user")) {
      refreshMineInfo();
    }
  }

  /**
   * Load-more is turned off, so the layout only offers pull-to-refresh.
   */
  @Override protected void initData() {
    EventBus.getDefault().register(this);
    refreshMineInfo();

    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(new LoadMoreListener(this));
  }

  @Override protected void initView() {
    ImmersionBar.setTitleBar(getAttachActivity(), new View[] { mToolbar });

    // tv_mine_nickname, iv_copy and iv_xx are registered here but have no case in onClick, so
    // after login they do nothing, and without a token they open the login screen.
    setOnClickListener(R.id.tv_mine_nickname, R.id.iv_copy, R.id.iv_xx, R.id.iv_set,
        R.id.tv_withdraw, R.id.ll_order, R.id.ll_teamorder, R.id.ll_report, R.id.ll_invite,
        R.id.ll_fanslist, R.id.tv_guide, R.id.tv_find_order, R.id.tv_wuliao, R.id.tv_rule,
        R.id.tv_remark, R.id.tv_question, R.id.tv_fankui, R.id.tv_service, R.id.tv_address,
        R.id.ll_yhxy, R.id.ll_ysxy, R.id.ll_setting);
  }

  @Override @SingleClick public void onClick(View view) {
    // Without a token, every registered view except tv_guide sends the user to LoginActivity. The
    // guide stays reachable while logged out.
    if (StringUtils.isEmpty(SpUtils.getString2(getAttachActivity(), "token", null))
        && view.getId() != R.id.tv_guide) {
      startActivity(LoginActivity.class);
      return;
    }

    switch (view.getId()) {
      case R.id.tv_withdraw:
        startActivity(WithdrawActivity.class);
        break;

      case R.id.ll_order:
        startActivity(OrdersActivity.class);
        break;
      case R.id.ll_teamorder:
        startActivity(VipOrdersActivity.class);
        break;
      case R.id.ll_report:
        startActivity(IncomReportActivity.class);
        break;
      // iv_set and ll_setting lead to the same settings screen.
      case R.id.iv_set:
        startActivity(SettingActivity.class);
        break;
      case R.id.ll_setting:
        startActivity(SettingActivity.class);
        break;
      case R.id.ll_invite:
        startActivity(InviteMemberActivity.class);
        break;
      case R.id.ll_fanslist:
        startActivity(FansListActivity.class);
        break;
      case R.id.tv_find_order:
        startActivity(FindOrderActivity.class);
        break;
      case R.id.tv_rule:
        Intent intent = new Intent(getAttachActivity(), WebViewActivity.class);
        intent.putExtra("type", "spread_rule");
        startActivity(intent);
        break;
      case R.id.tv_remark:
        startActivity(MyRemarkActivity.class);
        break;
      case R.id.tv_question:
        startActivity(QuestionActivity.class);
        break;
      case R.id.tv_fankui:
        startActivity(FeedbackActivity.class);
        break;
      case R.id.tv_service:
        // If either contact value is missing, this tap only starts a fetch, so a later tap is
        // needed to see the dialog.
        if (StringUtils.isEmpty(servicePhone) || StringUtils.isEmpty(serviceWechat)) {
          loadMineStats();
        } else {
          showServiceDialog();
        }
        break;
      case R.id.tv_address:
        startActivity(AddressActivity.class);
        break;
      case R.id.ll_yhxy:
        Intent intent2 = new Intent(getAttachActivity(), WebViewActivity.class);
        intent2.putExtra("type", "member");
        startActivity(intent2);
        break;
      case R.id.ll_ysxy:
        Intent intent3 = new Intent(getAttachActivity(), WebViewActivity.class);
        intent3.putExtra("type", "privacy");
        startActivity(intent3);
        break;
      case R.id.tv_guide:
        startActivity(NewGuideActivity.class);
        break;
      case R.id.tv_wuliao:
        startActivity(DituiwuliaoActivity.class);
        break;
    }
  }

  /**
   * Returns the opposite of the base class's lazy-load setting.
   */
  @Override public boolean isLazyLoad() {
    return !super.isLazyLoad();
  }

  /**
   * onClick calls this only when both servicePhone and serviceWechat are non-empty. Cancel
   * dismisses the dialog, while the contact and copy buttons are handled by ContractClickListener
   * and CopyLinkClickListener.
   */
  final void showServiceDialog() {

    new BaseDialog.Builder<>(getAttachActivity()).setContentView(
        R.layout.dialog_service).setText(R.id.tv_qq,"客服电话：" +servicePhone).setText(R.id.tv_phone, "客服微信号：" + serviceWechat).setOnClickListener(R.id.tv_cancel,
        (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss()).setOnClickListener(R.id.tv_contrat, new ContractClickListener(this)).setOnClickListener(R.id.tv_copy, new CopyLinkClickListener(this)).show();
  }
}
