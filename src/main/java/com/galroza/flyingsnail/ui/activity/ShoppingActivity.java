/*
 * Opens a shopping section: on start it requests the category list and a coupon give-out, each
 * reply going to a callback that holds this activity. Keyboard actions in the search box go to
 * SearchEditorActionListener2. The only registered click, iv_hb, passes a single-click filter
 * before it opens CouponActivity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShoppingActivity extends MyActivity {
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;
    @BindView(R.id.et_word)
    EditText et_word;
    List<String> searchHistory = new ArrayList<>();
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    static {
        // Runs once at class load, so onClickJoinPoint is set before the first click.
        initJoinPoints();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping;
    }

    private void loadCategories() {
        HttpUtils.get(ApiUrls.marketCatList, new CatListCallback(this));
    }

    private void giveOutCoupon() {
        HttpUtils.get(ApiUrls.marketGiveOutCoupon, new GiveOutCouponCallback(this));
    }

    @Override
    protected void initData() {
        // The two requests start one after the other without waiting, so their replies can arrive
        // in either order.
        loadCategories();
        giveOutCoupon();
        this.et_word.setOnEditorActionListener(new SearchEditorActionListener2(this));
    }

    @Override
    protected void initListener() {
        // Only iv_hb is routed to onClick, and it is the only id handleClick acts on.
        setOnClickListener(R.id.iv_hb);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShoppingActivity.java", ShoppingActivity.class);
        // Describes onClick as public, taking one View and returning void, for makeJP.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.ShoppingActivity", "android.view.View", "v", "", "void"), 86);
    }

    private static final void checkSingleClick(ShoppingActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // The last View argument is used; a null view drops the click.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // A repeat tap on the same view within value() ms is skipped; a tap on a different
            // view always passes.
            if (timeInMillis - SingleClickAspect.getLastClickTime(aspect) < singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(aspect)) {
                Log.i("SingleClick", "\u53d1\u751f\u5feb\u901f\u70b9\u51fb");
                return;
            }
            // Only accepted clicks update the stored time and view id.
            SingleClickAspect.setLastClickTime(aspect, timeInMillis);
            SingleClickAspect.setLastViewId(aspect, clickedView.getId());
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    // Woven @SingleClick advice: repeated clicks on the same view within the annotated interval are ignored.
    @Override
    @SingleClick
    public void onClick(final View view) {
        try {
            // The join point carries the clicked view; the aspect holds the last accepted click
            // state.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // The first click reads the annotation by reflection, and later clicks reuse the
            // cached value.
            if (annotation == null) {
                annotation = ShoppingActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            checkSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static final void handleClick(ShoppingActivity activity, View view, JoinPoint joinPoint) {
        // Any id other than iv_hb is ignored.
        if (view.getId() != R.id.iv_hb) {
            return;
        }
        activity.startActivity(CouponActivity.class);
    }

    /**
     * Throws the given Throwable unchanged; the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
