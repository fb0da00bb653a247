/*
 * Home screen built from fragment_home: initView routes taps on fl and ll_search to onClick,
 * initData sends the classify request once, and every onResume requests the unread notice count,
 * each answered by its own callback holding this fragment. A tap goes from onClick, which builds
 * an AspectJ join point and fetches the cached SingleClick annotation, into singleClickFilter.
 * That filter drops a quick repeat on the same view and otherwise hands the view to openByViewId,
 * which starts the matching activity. The static join point must exist before the first tap, and
 * the static initializer guarantees that.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.ui.activity.MessageActivity;
import com.galroza.flyingsnail.ui.activity.SearchActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.http.HttpUtils;
import app.http.SpUtils;
import butterknife.BindView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class HomeFragment extends BaseFragment  {

    /**
     * Both fields are shared by all instances: initJoinPoints sets the join point once, and the
     * first onClick looks up the annotation by reflection and stores it for later taps.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickSingleClickAnnotation;

    @BindView(R.id.tl_1)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private com.zhengsr.tablib.view.adapter.TabFlowAdapter<String> tabAdapter;

    static {
        initJoinPoints();
    }

    // 初始化切面织入所需的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        // Describes the execution of a public one-argument onClick(View v) returning void; onClick
        // later combines it with the live target and the tapped view.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.fragment.P", "android.view.View", "v", "", "void"), 98);
    }


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        setOnClickListener(R.id.fl,R.id.ll_search);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Returns the opposite of whatever BaseFragment chooses for dark status bar text.
        return !super.isStatusBarDarkFont();
    }
    List<String> titles = new ArrayList<>();
    @Override
    protected void initData() {
        loadIndexData();
    }

    @Override
    @SingleClick  // 关联自定义注解
    public void onClick(View view){
        try {
            // The view is passed as the join point's argument so that singleClickFilter can find
            // it again through getArgs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickSingleClickAnnotation;
            // Reflection runs only while the cache is null; the checked NoSuchMethodException that
            // getDeclaredMethod can throw is caught below and rethrown unchanged.
            if (annotation == null) {
                annotation = HomeFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickSingleClickAnnotation = annotation;
            }
            singleClickFilter(this, view, joinPoint, aspect, pjp, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void loadIndexData(){
        HashMap<String,Object> hashMap = new HashMap<>();
        // The only request parameter is is_index=true; ClassifyResponseCallback receives the
        // answer together with this fragment.
        hashMap.put("is_index",true);
        HttpUtils.post2(ApiUrls.appClassify, hashMap,null,new ClassifyResponseCallback(this));
    }
    @Override
    public void onResume() {
        super.onResume();
        // The count is requested on every resume rather than once in initData, so it is fetched
        // again each time the fragment returns to the foreground.
        loadUnreadCount();
    }

    private void loadUnreadCount(){
        HttpUtils.getWithQuery(ApiUrls.appNoticeCount,null,null,new ReadCountCallback(this));
    }

    private static void singleClickFilter(HomeFragment fragment, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2, SingleClick singleClick) {
        View view2 = null;
        // If several arguments were Views the last one would win; onClick passes exactly one.
        for (Object obj : joinPoint2.getArgs()) {
            if (obj instanceof View) {
                view2 = (View) obj;
            }
        }
        if (view2 != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // A tap is dropped only when both conditions hold. With value() at 1000 ms and the
            // last tap on the same id at 5000, a tap at 5600 (600 < 1000) is dropped, while a tap
            // at 5600 on another id, or at 6200 on the same id, passes.
            if (timeInMillis - SingleClickAspect.getLastClickTime(singleClickAspect) < singleClick.value() && view2.getId() == SingleClickAspect.getLastViewId(singleClickAspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // Time and id are stored on the aspect instance from aspectOf, not on the fragment, so
            // the next tap is compared against this one.
            SingleClickAspect.setLastClickTime(singleClickAspect, timeInMillis);
            SingleClickAspect.setLastViewId(singleClickAspect, view2.getId());
            openByViewId(fragment, view, joinPoint2);
        }
    }

    private static void openByViewId(HomeFragment fragment,View view, JoinPoint joinPoint){
        // A missing token reads as "" through the default, so only a tap on iv_ling without a
        // stored token goes to LoginActivity.
        if (SpUtils.getString2(fragment.getAttachActivity(), "token","").equals("") && view.getId()==R.id.iv_ling){
            fragment.startActivity(LoginActivity.class);
            return;
        }
        // Any other id falls through with no action.
        switch (view.getId()){
            case R.id.fl:
                fragment.startActivity(MessageActivity.class);
                break;
            case R.id.ll_search:
                fragment.startActivity(SearchActivity.class);
                break;
        }
    }

    // 原样抛出异常，绕过受检异常的声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
