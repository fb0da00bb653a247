// Stand-in for the BannerViewPager library (not served): a ViewPager banner that pages by itself while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<T> mData = new ArrayList<>();
    private final Runnable mLoopTask = this::nextPage;
    private BaseBannerAdapter<T, VH> mAdapter;
    private OnPageClickListener mPageClickListener;
    private IndicatorView mIndicatorView;
    private int mIndicatorNormalColor, mIndicatorCheckedColor, mIndicatorNormalWidth, mIndicatorCheckedWidth;
    private boolean mIndicatorColorSet, mIndicatorWidthSet;
    private int mPageMargin;
    private int mRevealWidth;
    private boolean mCreated;
    private boolean mResumed = true;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setClipToPadding(false);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.setCurrentPosition(position);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        mResumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mResumed = false;
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        mIndicatorColorSet = true;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorNormalWidth = normalWidth;
        mIndicatorCheckedWidth = checkedWidth;
        mIndicatorWidthSet = true;
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(int radius) {
        mViewPager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        mViewPager.setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        mPageMargin = margin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public void create() {
        if (mAdapter == null) {
            throw new IllegalArgumentException("setAdapter() was not called");
        }
        if (mIndicatorView == null) {
            mIndicatorView = new IndicatorView(getContext());
            int bottom = (int) (10 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = bottom;
            addView(mIndicatorView, params);
        }
        if (mIndicatorColorSet) {
            mIndicatorView.setSliderColor(mIndicatorNormalColor, mIndicatorCheckedColor);
        }
        if (mIndicatorWidthSet) {
            mIndicatorView.setSliderWidth(mIndicatorNormalWidth, mIndicatorCheckedWidth);
        }
        mViewPager.setPageMargin(mPageMargin);
        int side = mRevealWidth > 0 ? mRevealWidth + mPageMargin : 0;
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setAdapter(new BannerPagerAdapter());
        mCreated = true;
        refreshData(new ArrayList<>(mData));
    }

    public void refreshData(List<? extends T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (!mCreated) {
            return;
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        mIndicatorView.setPageSize(mData.size());
        mIndicatorView.setCurrentPosition(0);
        startLoop();
    }

    public List<T> getData() {
        return mData;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void startLoop() {
        stopLoop();
        if (mCreated && mResumed && mData.size() > 1) {
            postDelayed(mLoopTask, INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoopTask);
    }

    private void nextPage() {
        if (mData.size() > 1) {
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size(), true);
        }
        startLoop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private final class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count is just the data size. A swipe therefore stops at either end, and
            // auto-play gets back to the first page by scrolling back across every page. The
            // library's BannerViewPager loops endlessly by default.
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every page is inflated and given a holder as view type 0. The library's adapter
            // picks a view type for each position (getViewType), so mixed page layouts behave
            // differently in this stub.
            View view = LayoutInflater.from(container.getContext()).inflate(mAdapter.getLayoutId(0), container, false);
            VH holder = mAdapter.createViewHolder(view, 0);
            mAdapter.onBind(holder, mData.get(position), position, mData.size());
            view.setOnClickListener(v -> {
                if (mPageClickListener != null) {
                    mPageClickListener.onPageClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
