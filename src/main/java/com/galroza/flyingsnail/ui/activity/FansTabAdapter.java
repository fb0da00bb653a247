package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhengsr.tablib.view.b.c_2;

import java.util.List;

class FansTabAdapter extends c_2<String> {
    final FansListActivity activity;

    FansTabAdapter(FansListActivity activity, int mTabLayoutId, List<String> mTabList) {
        super(mTabLayoutId, mTabList);
        this.activity = activity;
    }

    @Override
    public void a(View view, String s, int position) {
        a(view, R.id.item_text, s);
    }

    @Override
    public void b(View view, String s, int position) {
        super.b(view, s, position);
        //设置内容的显示
        activity.vp.setCurrentItem(position);
    }
}
