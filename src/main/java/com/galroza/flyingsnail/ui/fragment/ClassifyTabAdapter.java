/*
 * Turns the parsed platform categories into tabs of a flow tab layout. Each tab shows its category
 * name, and tapping a tab moves the owner's ViewPager to the page with the same index.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.ClassifyBean;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * 平台分类适配器类
 */
class ClassifyTabAdapter extends TabFlowAdapter<ClassifyBean> {
    /**
     * 所属外部类
     */
    final ClassifyTabsRunnable task;

    /**
     * 构造函数
     *
     * @param _task    所属外部类
     * @param layoutId 标签布局id
     * @param dataList 分类列表
     */
    ClassifyTabAdapter(ClassifyTabsRunnable _task, int layoutId, List<ClassifyBean> dataList) {
        super(layoutId, dataList);
        this.task = _task;
    }

    /**
     * 绑定标签文字
     *
     * @param position 匹配的位置
     * @param bean     分类对象
     */
    @Override
    public void bindView(View tabView, ClassifyBean bean, int position) {
        setText(tabView, R.id.item_text, bean.getName());
    }

    /**
     * 选中标签时切换页面
     */
    @Override
    public void onItemClick(View tabView, ClassifyBean bean, int position) {
        // The base adapter handles its own click first, then the pager is synced. Tab position i
        // matches the fragment that ClassifyTabsRunnable added for item i.
        super.onItemClick(tabView, bean, position);
        task.handler.owner.vp.setCurrentItem(position);
    }
}
