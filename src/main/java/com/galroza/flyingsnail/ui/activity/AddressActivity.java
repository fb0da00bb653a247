/*
 * Shows the user's address list in a vertical RecyclerView. The list is fetched by a POST when the
 * activity starts, and again whenever an "update_address" EventBus message arrives while the
 * activity is registered. Row taps, delete taps and edit taps go to listener objects built with
 * this activity, and deleting posts the address id together with the row position. The add button
 * passes through a hand-built SingleClick join point, so a repeat tap on the same view within the
 * annotation's interval is dropped before EditAddressActivity opens. The hint-layout methods
 * forward to HintViewHelper, which works with the layout returned by getHintLayout.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.HttpUtils;
import app.adapter.AddressAdapter;

import app.action.ClickCallback;
import app.action.HintViewHelper;

import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends MyActivity implements ClickCallback {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    AddressAdapter addressAdapter;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;

    /**
     * Built once in the static initializer and describes the execution of onClick(View) for
     * SingleClickAspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Cache for onClick's SingleClick annotation, filled by reflection on the first click.
     */
    private static Annotation clickAnnotation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so the bus keeps no reference to the activity
        // after it is destroyed.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rv.setLayoutManager(linearLayoutManager);
        addressAdapter = new AddressAdapter(this);
        addressAdapter.setOnItemClickListener(new AddressListItemClickListener(this));
        addressAdapter.setOnChildClickListener(R.id.tv_del, new AddressItemClickListener(this));
        addressAdapter.setOnChildClickListener(R.id.tv_edit, new AddressItemClickListener2(this));
        rv.setAdapter(addressAdapter);
        // The dialog is shown before the request is sent, so it covers the whole network round
        // trip.
        showDialog();
        loadAddressList();
    }

    private void loadAddressList() {
        HttpUtils.postEmpty(ApiUrls.appAddrList, new AddressListCallback(this));
    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.btn_add);
    }

    // Runs the click through SingleClickAspect so that repeated fast clicks are dropped
    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            // Packs the target, this object and the clicked view into a join point;
            // handleSingleClick later reads the View back from its arguments.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Reflection runs only while the cache is empty; every later click reuses the stored
            // annotation.
            if (annotation == null) {
                annotation = AddressActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            handleSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable unchanged, including checked ones, even though
            // onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    static {
        initJoinPoints();
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("AddressActivity.java", AddressActivity.class);
        // Describes a method-execution join point for the public method void onClick(View) of this
        // class.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.AddressActivity", "android.view.View", "v", "", "void"), 141);
    }


    /**
     * Sends addr_id to the delete endpoint. The row position and this activity go to the callback,
     * and the null argument is passed straight to post2.
     */
    final void deleteAddress(String addrId, int pos) {
        HashMap hashMap = new HashMap();
        hashMap.put("addr_id", addrId);
        HttpUtils.post2(ApiUrls.appDelAddr, hashMap, null, new SetDefaultAddressCallback(this, pos));
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // Only update_address triggers a reload, and the reload fetches the whole list again; any
        // other message is ignored.
        if (messageWrap.message.equals("update_address")) {
            loadAddressList();
        }
    }


    private static final void handleSingleClick(AddressActivity addressActivity, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // The last View found among the join point's arguments is used; if there is no View
        // argument, the click does nothing.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }

        if (clickedView != null) {
            long timeMillis = Calendar.getInstance().getTimeInMillis();
            long waitMillis = timeMillis - SingleClickAspect.getLastClickTime(aspectOf);
            // A click is dropped only when it comes within singleClick.value() milliseconds of the
            // last accepted click and also hits the same view id. Example: value 500, last
            // accepted click on btn_add at 10000 ms. A new btn_add click at 10300 gives waitMillis
            // 300, so it is logged and dropped. One at 10600 passes, and a tap on a different view
            // passes at once.
            if (waitMillis < (long) singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(aspectOf)) {
                Log.i("SingleClick", "发生快速点击");
            } else {
                // The time and view id are stored before dispatching, so this accepted click
                // becomes the reference for the next check.
                SingleClickAspect.setLastClickTime(aspectOf, timeMillis);
                SingleClickAspect.setLastViewId(aspectOf, clickedView.getId());
                dispatchClick(addressActivity, view, proceedingJoinPoint);
            }
        }
    }

    private static final void dispatchClick(AddressActivity addressActivity, View view, JoinPoint joinPoint) {
        int vId = view.getId();
        // Only btn_add is handled; clicks on any other id do nothing.
        if (vId == R.id.btn_add) {
            addressActivity.startActivity(EditAddressActivity.class);
        }
    }


    @Override
    public void showLayout(@DrawableRes int i, @androidx.annotation.StringRes int i1, View.OnClickListener onClickListener) {
        // Each hint-layout method forwards to HintViewHelper, passing this activity as the
        // ClickCallback.
        HintViewHelper.showLayout((ClickCallback) this, i, i1, onClickListener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence charSequence, View.OnClickListener onClickListener) {
        HintViewHelper.showLayout((ClickCallback) this, drawable, charSequence, onClickListener);
    }

    @Override
    public void showError(View.OnClickListener onClickListener) {
        HintViewHelper.showError((ClickCallback) this, onClickListener);
    }

    @Override
    public void showLoading(@RawRes int i) {
        HintViewHelper.showLoading((ClickCallback) this, i);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete((ClickCallback) this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty((ClickCallback) this);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading((ClickCallback) this);
    }

    /**
     * The cast to T is erased at runtime, so the Throwable propagates as it is; the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
