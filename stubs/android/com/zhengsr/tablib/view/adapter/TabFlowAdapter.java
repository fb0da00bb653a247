// Stand-in for the FlowHelper library (not served): the adapter of a TabFlowLayout.
package com.zhengsr.tablib.view.adapter;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class TabFlowAdapter<T> extends BaseFlowAdapter<T> {

    public TabFlowAdapter(@LayoutRes int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
