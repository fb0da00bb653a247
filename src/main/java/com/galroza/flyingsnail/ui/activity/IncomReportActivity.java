/*
 * Income report screen. On start it asks for the user's info and for today's profit figures, each
 * answered by its own callback. The radio group's listener can request other periods through
 * loadIncomeByType, and the withdraw text opens the withdrawal screen.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;

import java.util.HashMap;

public class IncomReportActivity extends MyActivity {

    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.already)
    TextView already;
    @BindView(R.id.no_money)
    TextView noMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.team_num)
    TextView teamNum;
    @BindView(R.id.team_people)
    TextView teamPeople;
    @BindView(R.id.fkbs)
    TextView fkbs;
    @BindView(R.id.ygshouru)
    TextView ygshouru;
    @BindView(R.id.rb_jryg)
    RadioButton rbJryg;
    @BindView(R.id.rb_sysh)
    RadioButton rbSysh;
    @BindView(R.id.rb_syyg)
    RadioButton rbSyyg;
    @BindView(R.id.rb_byyg)
    RadioButton rbByyg;
    @BindView(R.id.total_pri)
    TextView totalPri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incom_report;
    }

    @Override
    protected void initView() {
        radioGroup.setOnCheckedChangeListener(new IncomeDateCheckedListener(this));
    }
    @Override
    protected void initData() {
       // statusBarDarkFont(false) selects light status bar content for this screen.
       getStatusBarConfig().statusBarDarkFont(false).init();
       HttpUtils.postEmpty(ApiUrls.appGetUserInfo,new IncomeReportCallback(this));
       loadIncomeByType("today");
    }

    /**
     * Posts the period name under "type" to the profit list endpoint with no extra headers, and
     * IncomeStatsCallback handles the reply; initData calls this with "today".
     */
    public void loadIncomeByType(String type){
        HashMap hashMap = new HashMap<>();
        hashMap.put("type",type);
        HttpUtils.post2(ApiUrls.appProfitList, hashMap, null, new IncomeStatsCallback(this));
    }

    @SingleClick
    @OnClick({
            R.id.tv_withdraw
    })
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_withdraw) {
            //点击提现按钮以后要做的
            this.startActivity(WithdrawActivity.class);

        }
    }
}
