/*
 * Turns a category-list response into the pages of a tab pager. If sub_code is 1000, it
 * deserializes the data array with ClassifiesTypeRef and builds one TabFragment per category, in
 * list order. It then gives the fragment's ViewPager and the matching titles to the sliding tab
 * layout. All the views it changes belong to the fragment reached through the callback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.net.module.HomeData;

import java.util.List;

class ClassifiesLoadRunnable implements Runnable {
  final TabDataCallback callback;
  private final String json;

  ClassifiesLoadRunnable(TabDataCallback callback, String json) {
    this.callback = callback;
    this.json = json;
  }

  @Override public void run() {
    JSONObject jsonObject = JSON.parseObject(json);
    JSONObject responseJson = jsonObject.getJSONObject("result");
    int subCode = responseJson.getInteger("sub_code");

    // Any other sub_code leaves the pager and tabs as they were.
    if (subCode == 1000) {
      ClassifiesTypeRef classifiesTypeRef = new ClassifiesTypeRef(this);
      List<HomeData.ResultBean.DataBean.ClassifiesBean> classifiesBeans =
          JSON.parseObject(responseJson.getString("data"), classifiesTypeRef);
      BaseFragmentAdapter adapter = new BaseFragmentAdapter<>(callback.fragment);
      // Titles share the fragments' indexes, so tab i labels page i.
      String[] mTitles = new String[classifiesBeans.size()];
      for (int index = 0; index < classifiesBeans.size(); index++) {
        adapter.addFragment(TabFragment.newInstance(callback.type, classifiesBeans.get(index).getName(),
            classifiesBeans.get(index).getCid()));
        mTitles[index] = classifiesBeans.get(index).getName();
      }

      callback.fragment.vp.setAdapter(adapter);
      // Setting the offscreen limit to the page count keeps every tab alive (6 categories give a
      // limit of 6), so switching tabs does not recreate them.
      callback.fragment.vp.setOffscreenPageLimit(adapter.getCount());

      callback.fragment.slidingTabLayout.setViewPager(callback.fragment.vp, mTitles);
    }
  }
}
