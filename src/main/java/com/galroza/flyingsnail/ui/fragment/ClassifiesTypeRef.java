/*
 * Subclassing TypeReference fixes the generic type as a List of ClassifiesBean, so fastjson builds
 * typed elements instead of plain maps.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.HomeData;

import java.util.List;

class ClassifiesTypeRef
    extends TypeReference<List<HomeData.ResultBean.DataBean.ClassifiesBean>> {
  private final ClassifiesLoadRunnable runnable;

  ClassifiesTypeRef(ClassifiesLoadRunnable runnable) {
    this.runnable = runnable;
  }
}
