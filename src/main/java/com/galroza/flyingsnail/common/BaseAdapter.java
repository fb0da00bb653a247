/*
 * Adds a list of items to the base RecyclerView adapter. setData, addData, clearData and
 * removeItem change the list and send the matching notify call, while getItemCount and getItem
 * read it. The adapter installs a LinearLayoutManager when attached to a RecyclerView that has
 * none, and its ViewHolder binds ButterKnife views to the item view.
 */
package com.galroza.flyingsnail.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目中 RecyclerView 适配器基类，持有一个数据列表
 */
public abstract class BaseAdapter<T> extends com.hjq.base.BaseAdapter<BaseAdapter.ViewHolder> {

    /** 列表数据 */
    private List<T> mDataSet = new ArrayList<>();

    public BaseAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * 设置新的数据
     */
    public void setData(List<T> data) {
        // Keeps the caller's list itself, so later additions here change that list; null becomes
        // an empty list.
        mDataSet = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据
     */
    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 追加一些数据
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mDataSet.isEmpty()) {
            // Starting from empty, a copy is stored and a full refresh is sent; otherwise only the
            // new range is announced, for example 10 items plus 5 gives
            // notifyItemRangeInserted(10, 5).
            setData(new ArrayList<>(data));
            return;
        }
        int start = mDataSet.size();
        mDataSet.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * 清空当前数据
     */
    public void clearData() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除某个位置上的数据
     */
    public void removeItem(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // Rebinds the items after the removed one so their positions stay current: removing
        // position 2 of 5 leaves 4 items and rebinds positions 2 and 3.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    /**
     * 获取某个位置上的数据
     */
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mDataSet.get(position);
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    public void startActivity(Intent intent) {
        if (!(getContext() instanceof Activity)) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * 没有设置布局管理器时使用的布局管理器
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Leaves any layout manager already set; a subclass can return null from
        // createLayoutManager to set none.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(getContext());
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    public abstract class ViewHolder extends com.hjq.base.BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder {

        public ViewHolder(@LayoutRes int id) {
            super(id);
            // Binds after the superclass constructor, so itemView already exists.
            ButterKnife.bind(this, itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public abstract class BaseViewHolder extends ViewHolder {

        public BaseViewHolder(@LayoutRes int id) {
            super(id);
        }

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
