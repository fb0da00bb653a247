/*
 * Shows a college detail screen. It reads the integer "id" extra and posts it as "sxy_id" to the
 * detail endpoint, and CollegeDetailCallback gets the reply along with this activity. The player
 * view's go-back event is routed into the normal back-press handling.
 */
package com.galroza.flyingsnail.ui.activity;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.BrowserView;
import com.galroza.flyingsnail.widget.PlayerView;

import app.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class CollegeDetailActivity extends MyActivity implements PlayerView.OnGoBackListener {

    @BindView(R.id.vv)
    PlayerView vv;
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.browerview)
    BrowserView browserView;

    /**
     * Set from the "id" extra, which defaults to 0 when absent; that 0 is still sent in the
     * request.
     */
    private int collegeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_detail;
    }

    @Override
    protected void initData() {
        collegeId = getIntent().getIntExtra("id",0);
        loadCollegeDetail();
        vv.setOnGoBackListener(this);
    }

    private void loadCollegeDetail(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sxy_id",collegeId);
        HttpUtils.post2(ApiUrls.appSxyDetail, params, null, new CollegeDetailCallback(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onGoBack(PlayerView view) {
        // The player's own back control closes the screen the same way the system back key does.
        onBackPressed();
    }

}
