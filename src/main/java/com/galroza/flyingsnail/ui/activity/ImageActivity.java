/*
 * Full-screen image viewer. The static starters put an image URL list and a start index into the
 * intent under "picture" and "index". initView reads those same keys to fill an ImagePagerAdapter
 * and jump to the index, and initData links the page indicator to the pager. Swipe-back is off and
 * the status bar is hidden.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.CheckNet;
import com.galroza.flyingsnail.aop.DebugLog;
import com.galroza.flyingsnail.common.MyActivity;
import com.rd.PageIndicatorView;

import app.pager.ImagePagerAdapter;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;

/**
 *    desc   : 查看大图
 */
public final class ImageActivity extends MyActivity {
    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }
    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;

    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

        @Override
       protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        ArrayList<String> images = getStringArrayList("picture");
        int position = getInt("index");

        if (images != null && images.size() > 0) {
            mViewPager.setAdapter(new ImagePagerAdapter(this, images));
            // Index 0 needs no call because a new pager already starts on the first page; with
            // three images and index 2, the pager opens on the third.
            if (position != 0 && position <= images.size()) {
                mViewPager.setCurrentItem(position);
            }
        } else {
            // 代码执行到此处，说明没有传递图片地址集合，因此无法显示图片
            finish();
        }
    }

    @Override
    protected void initData() {
        mIndicatorView.setViewPager(mViewPager);
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                // 隐藏状态栏
                .fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentNavigationBar();
    }

    /******************** 页面跳转 ********************/

    /**
     * 启动图片查看器
     *
     * @param context       上下文对象
     * @param images        需要显示的图片
     * @param index         当前显示的图片位置
     */
    @DebugLog
    @CheckNet
    public static void start(Context context, ArrayList<String> images, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        // The list goes in as a Serializable extra, and these key names must stay in step with the
        // ones read in initView.
        intent.putExtra("picture", images);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Body that ImageActivityClosure runs for the advised start call.
     */
    static void launchIntent(Context context, ArrayList<String> images, int index, JoinPoint joinPoint) {
        // Takes the same arguments as start plus the AspectJ join point, and passes the first
        // three to start unchanged.
        start(context, images, index);
    }

    /**
     * 启动图片查看器
     *
     * @param context       上下文对象
     * @param url           图片地址
     */
    public static void startSingleImage(Context context, String url)  {
        // Wraps one URL in a list of capacity one, so the single-image case takes the same path
        // and opens at index 0.
        ArrayList<String> images = new ArrayList<>(1);
        images.add(url);
        startFromFirst(context, images);
    }

    /**
     * 启动图片查看器，并定位到第一张图片开始查看
     *
     * @param context       上下文对象
     * @param images        需要显示的图片
     */
    public static void startFromFirst(Context context, ArrayList<String> images) {
        start(context, images, 0);
    }
}
