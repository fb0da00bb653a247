// Stand-in for the FlowHelper library (not served): the adapter of a LabelFlowLayout.
package com.zhengsr.tablib.view.adapter;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class LabelFlowAdapter<T> extends BaseFlowAdapter<T> {

    public LabelFlowAdapter(@LayoutRes int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
