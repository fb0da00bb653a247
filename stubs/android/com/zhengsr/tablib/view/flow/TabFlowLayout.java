// Stand-in for the FlowHelper library (not served): a scrollable row of tabs, one selected, optionally joined to a ViewPager.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TabFlowLayout extends HorizontalScrollView {

    private final LinearLayout mRow;
    private TabFlowAdapter mAdapter;
    private ViewPager mViewPager;
    private int mTextId;
    private Integer mSelectedColor, mUnSelectedColor;
    private int mDefaultPosition;
    private int mSelected = -1;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    // This stub reads no XML attributes and draws no tab indicator. The library's TabFlowLayout
    // can draw an indicator under the selected tab, chosen by its tab_type attribute, and slide it
    // as the ViewPager scrolls.
    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabFlowLayout setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        return this;
    }

    public TabFlowLayout setTextId(@IdRes int textId) {
        mTextId = textId;
        return this;
    }

    public TabFlowLayout setSelectedColor(int color) {
        mSelectedColor = color;
        return this;
    }

    public TabFlowLayout setUnSelectedColor(int color) {
        mUnSelectedColor = color;
        return this;
    }

    public TabFlowLayout setDefaultPosition(int position) {
        mDefaultPosition = position;
        if (mAdapter != null) {
            select(position);
        }
        return this;
    }

    public void setAdapter(TabFlowAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.setOnDataChangedListener(this::rebuild);
        rebuild();
    }

    private void rebuild() {
        mRow.removeAllViews();
        mSelected = -1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            View view = inflater.inflate(mAdapter.getLayoutId(), mRow, false);
            mRow.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mAdapter.bindView(view, mAdapter.getData().get(i), i);
            int position = i;
            view.setOnClickListener(v -> {
                select(position);
                mAdapter.onItemClick(v, mAdapter.getData().get(position), position);
            });
        }
        int position = mViewPager != null && mViewPager.getAdapter() != null && mDefaultPosition == 0
                ? mViewPager.getCurrentItem() : mDefaultPosition;
        select(position);
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
    }

    private void select(int position) {
        if (mAdapter == null || position < 0 || position >= mRow.getChildCount()) {
            return;
        }
        mSelected = position;
        for (int i = 0; i < mRow.getChildCount(); i++) {
            View view = mRow.getChildAt(i);
            boolean selected = i == position;
            view.setSelected(selected);
            Integer color = selected ? mSelectedColor : mUnSelectedColor;
            if (mTextId != 0 && color != null && view.findViewById(mTextId) instanceof TextView) {
                ((TextView) view.findViewById(mTextId)).setTextColor(color);
            }
            mAdapter.onItemSelectState(view, selected);
        }
        View view = mRow.getChildAt(position);
        smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
    }
}
