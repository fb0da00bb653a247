/*
 * Builds a fans screen with three swipeable pages under a tab strip, plus a search box. Each page
 * is a FansListFragment created with the same first argument and a different filter ("all",
 * "first", "other"). The tab titles come from a list in the same order, so tab index and page
 * index must stay aligned. After the pages are set up, one list request is sent, and the editor
 * action of the search field is handed to a listener that receives this activity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.fragment.FansListFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.http.HttpUtils;

import java.util.Arrays;
import java.util.HashMap;

public class FansListActivity extends MyActivity {

    @BindView(R.id.vp)
    ViewPager vp;

    BaseFragmentAdapter adapter;

    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.tabFlowLayout)
    TabFlowLayout tabFlowLayout;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.iv_level)
    ImageView iv_level;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void initData() {
        adapter = new BaseFragmentAdapter(this);

        // Page order here sets the pager index: 0 is "all", 1 is "first", 2 is "other". The titles
        // given to FansTabAdapter below follow the same order.
        FansListFragment FirstFragment = FansListFragment.newInstance(1,"all");
        FansListFragment SecondFragment = FansListFragment.newInstance(1,"first");
        FansListFragment ThreeFragment = FansListFragment.newInstance(1,"other");


        adapter.addFragment(FirstFragment);
        adapter.addFragment(SecondFragment);
        adapter.addFragment(ThreeFragment);

        vp.setAdapter(adapter);

        // The limit equals the page count (3). With the middle page shown, both other pages lie
        // within the limit, so none of the three fragments is torn down while swiping.
        vp.setOffscreenPageLimit(adapter.getCount());

        // Selected and unselected text both use the same white, so the text color does not change
        // when the tab changes.
        tabFlowLayout.setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#ffffff"))
                .setUnSelectedColor(Color.parseColor("#ffffff"));


        //实例化一个自定义的适配器
        FansTabAdapter fAdapter = new FansTabAdapter(this,R.layout.tab_title2, Arrays.asList("全部粉丝","直属粉丝","间接粉丝"));
        tabFlowLayout.setAdapter(fAdapter);


        loadFansList();


        et_search.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void loadFansList() {
        HashMap<String, Object> ops = new HashMap<String, Object>();
        ops.put("type","all");
        // Posts type "all" with no extra headers argument. FansListCallback receives this
        // activity, so it can reach the bound views such as tv_name and tv_code.
        HttpUtils.post2(ApiUrls.appFanList, ops, null,new FansListCallback(this));
    }

    @Override
    protected void initListener() {

    }


}
