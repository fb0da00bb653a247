/*
 * VIP benefits screen built from fragment_vip_right. initData subscribes to EventBus, refreshes
 * the profile when a token is stored, attaches the web clients to mBrowserView and requests the
 * vip_right_img and oil_link configs, each answered by a ConfigCallback given its key. Taps on
 * view1 and view2 pass through onClick and singleClickFilter, which drops quick repeats before
 * openByViewId starts VipGoodsActivity or InviteMemberActivity. A page load error shows a retry
 * that runs C(), which goes through singleClickReloadFilter and checkNetWrapper to checkNetAdvice;
 * that step reloads unless it finds no connected network. The back key steps back through web
 * history before anything else.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.CheckNet;
import com.galroza.flyingsnail.aop.CheckNetAspect;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.galroza.flyingsnail.ui.activity.InviteMemberActivity;
import com.galroza.flyingsnail.ui.activity.VipGoodsActivity;
import com.galroza.flyingsnail.widget.BrowserView;
import com.galroza.flyingsnail.widget.HintLayout;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.HashMap;

import app.action.ClickCallback;
import app.helper.ActivityStackManager;
import app.http.HttpUtils;
import app.http.SpUtils;
import com.hjq.toast.ToastUtils;
import butterknife.BindView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : Vip权益
 */
public final class VipRightFragment extends BaseFragment<HomeActivity> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, ClickCallback {

    @BindView(R.id.wv_browser_view)
    BrowserView mBrowserView;

    @BindView(R.id.hl_browser_hint)
    HintLayout mHintLayout;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_level)
    ImageView iv_level;

    String homeUrl;

    /**
     * Counts every call to shouldOverrideUrlLoading, whatever the scheme. Only that method changes
     * it, and only upward, so once it reaches 2 every later link opens BrowserActivity.
     */
    private int navigationCount = 0;

    public static VipRightFragment newInstance() {
        return new VipRightFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_right;
    }

    @Override
    protected void initView() {
        // Only these two ids reach onClick, and openByViewId handles exactly these two.
        setOnClickListener(R.id.view1,R.id.view2);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    //更新个人信息
    private void refreshUser() {
        // An absent token reads as "" through the default, so a logged-out user sends no profile
        // request. onGetMessage calls this again after login or after a user update.
        if (SpUtils.getString2(getAttachActivity(), "token", "").equals("")) {
            return;
        }
        HttpUtils.postEmpty(ApiUrls.appGetUserInfo,new UserProfileCallback(this));
    }

    @Override
    protected void initData() {
        // Registration here is paired with the unregister in onDestroy; without that pair EventBus
        // would keep holding and calling this fragment after it is destroyed.
        EventBus.getDefault().register(this);
        refreshUser();
        loadConfig("vip_right_img");
        // WebClient and ChromeClient are inner classes, so their callbacks act on this fragment's
        // showError, showComplete and setTitle.
        mBrowserView.setBrowserViewClient(new WebClient());
        mBrowserView.setBrowserChromeClient(new ChromeClient(mBrowserView));
        loadConfig("oil_link");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap){
        // Only these two messages trigger a refresh, and every other message is ignored.
        // ThreadMode.MAIN delivers on the main thread, so the request starts from there.
        if(wrap.message.equals("login_success")||wrap.message.equals("update_user")){
            //更新用户
            refreshUser();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页可以后退时先后退网页
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            // Returning true consumes the back press, so it goes no further while the page still
            // has history.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads with no checks of its own. It is reached through C() after the connectivity
     * step.
     */
    private static void reloadBrowser(VipRightFragment fragment, JoinPoint joinPoint) {
        fragment.mBrowserView.reload();
    }

    private static void openByViewId(VipRightFragment fragment, View view, JoinPoint joinPoint){
        // Ids other than view1 and view2 do nothing.
        switch (view.getId()){
            case R.id.view1:
                fragment.startActivity(VipGoodsActivity.class);
                break;
            case R.id.view2:
                fragment.startActivity(InviteMemberActivity.class);
                break;
        }
    }

    private class WebClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Every finished load, including one started by a retry or a pull-to-refresh, ends in
            // showComplete.
            showComplete();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Posted rather than called directly. The retry action runs C(), which goes through
            // the network check.
            post(()-> showError(v -> C()));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("---res", "shouldOverrideUrlLoading: " + url);
            // 获取当前 Url 中的 Scheme
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }

            // The count rises before the scheme is checked. Trace: on the first link the count is
            // 1 and an http(s) URL loads in this view; on the second the count is 2 and
            // BrowserActivity opens with the URL; every later link does the same.
            navigationCount++;
            if(navigationCount>=2){
                {
                    BrowserActivity.start(VipRightFragment.this.getAttachActivity(), url);
                }
                return true;
            }

            // Any other scheme is neither loaded here nor passed on, because true is still
            // returned below.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                view.loadUrl(url);
            }

            // 返回 true 表示将此链接拦截掉，返回 false 表示跳转行为能正常执行
            return true;
        }
    }

    private class ChromeClient extends BrowserView.BrowserChromeClient {

        private ChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title leaves the current title as it was.
            if (title != null) {
                setTitle(title);
            }
        }
    }
    private void loadConfig(String conf){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("conf", conf);
        // Only the image config carries type=img; oil_link is sent with conf alone. The same key
        // goes to ConfigCallback together with this fragment.
        if(conf.equals("vip_right_img")){
            hashMap.put("type","img");
        }
        HttpUtils.post2(ApiUrls.appGetConf, hashMap,null,new ConfigCallback(this, conf));
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads directly, without the network check that the error retry
        // uses.
        mBrowserView.reload();
    }
    static {
        // Static initializers run in textual order. This block sets the join points before the
        // field declarations further down, and those declarations have no initializers, so they
        // leave the values intact. Giving them an explicit = null would wipe the join points and
        // make makeJP receive null.
        initJoinPoints();
    }

    // 初始化切面织入所需的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("VipRightFragment.java", VipRightFragment.class);
        // The modifier strings follow java.lang.reflect.Modifier: "2" marks a private no-argument
        // reload returning void, and "1" marks the public onClick(View v).
        reloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reload", "com.galroza.flyingsnail.ui.fragment.Od", "", "", "", "void"), 182);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.fragment.Od", "android.view.View", "v", "", "void"), 273);
    }

    /**
     * These caches fill lazily on first use. C() has one per annotation: SingleClick is read in
     * C() and CheckNet in checkNetWrapper.
     */
    private static Annotation reloadCheckNetAnnotation;
    private static Annotation reloadSingleClickAnnotation;
    private static JoinPoint.StaticPart reloadJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickSingleClickAnnotation;

    // 视图重新加载函数
    @SingleClick
    @CheckNet
    private void C() {
        // Error-retry entry: the debounce (which only holds back a click on a View, and C() has
        // none), then the network check, then reloadBrowser.
        try {
            JoinPoint joinPoint = Factory.makeJP(reloadJoinPoint, this, this);
            VipRightFragment fragment = this;
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPoint2 = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = reloadSingleClickAnnotation;
            if (annotation == null) {
                // The lookup is by the name "C". If C() is renamed, getDeclaredMethod throws
                // NoSuchMethodException, which rethrow passes up unchanged.
                annotation = VipRightFragment.class.getDeclaredMethod("C").getAnnotation(SingleClick.class);
                reloadSingleClickAnnotation = annotation;
            }
            singleClickReloadFilter(fragment, joinPoint, singleClickAspect, joinPoint2, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @SingleClick // 关联自定义注解
    public void onClick(View view) {
        try {
            JoinPoint proceedingJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            VipRightFragment fragment = this;   // 当前对象
            SingleClickAspect aspect = SingleClickAspect.aspectOf();// 当前切面类
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) proceedingJoinPoint;    // 连接点
            Annotation annotation = onClickSingleClickAnnotation;
            if (annotation == null) {
                // This is the same lazy cache pattern as C(), resolved once by reflection on
                // onClick(View) and then read from the static field.
                annotation = VipRightFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickSingleClickAnnotation = annotation;
            }
            singleClickFilter(fragment,view,proceedingJoinPoint, aspect,pjp, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    private static final void singleClickFilter(VipRightFragment fragment, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2, SingleClick singleClick) {
        View view2 = null;
        Object[] objArr = joinPoint2.getArgs();
        int length = objArr.length;
        int i = 0;
        // The loop keeps the last View among the arguments; onClick supplies exactly one.
        while (true) {
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj instanceof View) {
                view2 = (View) obj;
            }
            i++;
        }
        // With no View argument nothing is recorded and no activity opens. singleClickReloadFilter
        // differs here, because it still continues to the network step.
        if (view2 != null) {
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTimeInMillis();
            // With value() at 500 ms, a second tap on view1 300 ms after the first is logged and
            // dropped. A tap on view2 at that moment is recorded and opens InviteMemberActivity.
            if (timeInMillis - SingleClickAspect.getLastClickTime(singleClickAspect) < singleClick.value() && view2.getId() == SingleClickAspect.getLastViewId(singleClickAspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // The state lives on the aspect instance, so the next tap, on either id, is compared
            // against this one.
            SingleClickAspect.setLastClickTime(singleClickAspect, timeInMillis);
            SingleClickAspect.setLastViewId(singleClickAspect, view2.getId());
            openByViewId(fragment, view, joinPoint2);
        }
    }

    private static void singleClickReloadFilter(VipRightFragment fragment, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2, SingleClick singleClick) {
        View view = null;
        Object[] objArr = joinPoint2.getArgs();
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj instanceof View) {
                view = (View) obj;
            }
            i++;
        }
        if (view != null) {
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTimeInMillis();
            if (timeInMillis - SingleClickAspect.getLastClickTime(singleClickAspect) < singleClick.value() && view.getId() == SingleClickAspect.getLastViewId(singleClickAspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            SingleClickAspect.setLastClickTime(singleClickAspect, timeInMillis);
            SingleClickAspect.setLastViewId(singleClickAspect, view.getId());
        }
        // This runs whether or not a View was found, so a retry always reaches the network check.
        // Only a repeat on the same View within the interval returns earlier.
        checkNetWrapper(fragment, joinPoint2);
    }

    private static final void checkNetWrapper(VipRightFragment fragment, JoinPoint joinPoint) {
        try {
            CheckNetAspect checkNetAspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint joinPoint2 = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = reloadCheckNetAnnotation;
            if (annotation == null) {
                // This is read from the same method C() as the SingleClick annotation and cached
                // in its own field; renaming C() breaks this lookup too.
                annotation = VipRightFragment.class.getDeclaredMethod("C").getAnnotation(CheckNet.class);
                reloadCheckNetAnnotation = annotation;
            }
            checkNetAdvice(fragment, joinPoint, checkNetAspect, joinPoint2, (CheckNet) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void checkNetAdvice(VipRightFragment fragment, JoinPoint joinPoint, CheckNetAspect checkNetAspect, ProceedingJoinPoint joinPoint2, CheckNet checkNet) {
        // A missing piece skips the check rather than blocking it: a null Application or a null
        // ConnectivityManager lets the reload go ahead.
        Application context = ActivityStackManager.getInstance().getApplication();
        if (context != null) {
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
            if (connectivityManager != null) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active. In that case, or
                // when the network exists but is not connected, the common_network toast is shown
                // and nothing reloads.
                if (info == null || !info.isConnected()) {
                    ToastUtils.show(R.string.common_network);
                    return;
                }
            }
        }
        // This is reached either when a connected network was found or when connectivity could not
        // be checked.
        reloadBrowser(fragment, joinPoint);
    }

    // 原样抛出异常，绕过受检异常的声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This behaves like the HomeFragment helper: the erased cast lets any Throwable, checked
        // or not, leave unwrapped.
        throw (T) thrown;
    }
}
