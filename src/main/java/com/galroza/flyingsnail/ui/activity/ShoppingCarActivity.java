/*
 * Shows the user's shopping cart as a paged list and lets them pick items to delete or to send to
 * order confirmation. initData registers for EventBus messages, requests the first page through
 * loadCarData, and wires the adapter, the select-all box and the refresh and load-more listeners,
 * each of which receives this activity. Clicks on the buy and delete views pass a repeat-click
 * filter in onClick before onClickBody walks the adapter's selected items. The title bar's right
 * button switches between the checkout row and the delete button. Registration with EventBus in
 * initData is paired with unregistration in onDestroy.
 */
package com.galroza.flyingsnail.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.net.module.ShoppingCarBean;
import com.galroza.flyingsnail.ui.dialog.LoadingDialog;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.http.HttpUtils;
import app.http.StringUtils;
import app.adapter.CartAdapter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCarActivity extends MyActivity implements ClickCallback {

   /**
    * Built once by the static initializer through initJoinPoints and reused by every onClick call
    * to create a join point.
    */
   private static JoinPoint.StaticPart staticPart;
   /**
    * Holds the SingleClick annotation of onClick after the first click reads it by reflection, so
    * later clicks skip the lookup.
    */
   private static Annotation clickAnnotation;

   @BindView(R.id.titleBar) TitleBar titleBar;
   @BindView(R.id.hintLayout) HintLayout hintLayout;
   @BindView(R.id.rv) RecyclerView rv;
   @BindView(R.id.tv_total_price) TextView tv_total_price;
   @BindView(R.id.ll) LinearLayout ll;
   @BindView(R.id.ll_bottom) LinearLayout ll_bottom;
   @BindView(R.id.tv_del) TextView tv_del;
   @BindView(R.id.cb_all) CheckBox cb_all;
   CartAdapter adapter;
   @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
   int index;
    /**
     * Page number sent with each cart request; starts at 1 and is set back to 1 when a refresh_car
     * message arrives.
     */
    int page = 1;
    int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected void initView() {
        // Only these two ids are routed to onClick, and onClickBody has a case for each of them.
        setOnClickListener(R.id.tv_buy,R.id.tv_del);
    }

    @Override
    protected void initData() {
        // Must stay paired with the unregister call in onDestroy, or the bus keeps a reference to
        // a destroyed activity.
        EventBus.getDefault().register(this);
        loadCarData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adapter = new CartAdapter(this);
        adapter.setSelectListener(new ShoppingCarSelectListener(this));
        rv.setAdapter(adapter);
        //全选监听
        cb_all.setOnClickListener(new ShoppingCarSelectAllListener(this));
        smartRefreshLayout.setOnRefreshListener(new ShoppingCarRefreshListener(this)).setOnLoadMoreListener(new ShoppingCarLoadMoreListener(this));
    }

    /**
     * Sends a fixed page size of 10 together with the current page; the response is handled by
     * ShoppingCarCallback, which receives this activity.
     */
    final void loadCarData(){
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("page_size", 10);
        parmas.put("page", page);
        HttpUtils.getWithQuery(ApiUrls.marketCartList, parmas, null, new ShoppingCarCallback(this));
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }


    // Ignores a repeated click on the same view within the interval given by @SingleClick
    private static final void onClickAdvice(ShoppingCarActivity shoppingCarActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // Scans the join point's arguments and keeps the last View found; with no View argument
        // the click body never runs.
        View clickedView = null;
        for (Object obj : proceedingJoinPoint.getArgs()) {
            if (obj instanceof View) {
                clickedView = (View) obj;
            }
        }
        if (clickedView != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // A click is dropped only when it is both too soon and on the same view. With an
            // interval of 1000 ms, a second tap on the same view 300 ms later gives 300 < 1000 and
            // is ignored, while a tap on another view at the same moment passes.
            if (timeInMillis - SingleClickAspect.getLastClickTime(singleClickAspect) < singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(singleClickAspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // The shared time and view id are updated only for accepted clicks, so dropped taps do
            // not extend the blocking window.
            SingleClickAspect.setLastClickTime(singleClickAspect, timeInMillis);
            SingleClickAspect.setLastViewId(singleClickAspect, clickedView.getId());
            onClickBody(shoppingCarActivity, view, proceedingJoinPoint);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // Uses this activity as both the executing object and the target, with the clicked
            // view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = ShoppingCarActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including the checked exception
            // getDeclaredMethod may raise.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // Messages with any other text are ignored.
        if (wrap.message.equals("refresh_car")) {
            // Resets to the first page so the reload starts from the top of the cart.
            page = 1;
            loadCarData();
        }

    }


    @Override
    public void onRightClick(View v) {
        // Toggling is driven by the current title text; a title that matches neither string leaves
        // the layout unchanged. Edit mode hides the checkout row and shows the delete button.
        if (titleBar.getRightTitle().equals("管理")) {
            titleBar.setRightTitle("完成");
            ll.setVisibility(View.GONE);
            tv_del.setVisibility(View.VISIBLE);
        } else if (titleBar.getRightTitle().equals("完成")) {
            titleBar.setRightTitle("管理");
            ll.setVisibility(View.VISIBLE);
            tv_del.setVisibility(View.GONE);
        }
    }


    private void deleteCarts(List<String> ids) {
        // Non-cancelable loading dialog that is handed to DeleteCallback together with this
        // activity.
        final BaseDialog loadingDialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .setMessage((CharSequence) null)
                .create();
        loadingDialog.show();
        HashMap<String, Object> parmas = new HashMap<>();
        // All selected cart ids are sent in one request under a single key.
        parmas.put("cart_id", ids);
        HttpUtils.delete2(ApiUrls.marketDelCart, parmas, null, new DeleteCallback(this, loadingDialog));
    }

    private void confirmOrder(JSONArray items) {
        final BaseDialog loadingDialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .setMessage((CharSequence) null)
                .create();
        loadingDialog.show();
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("items", items);
        Log.i("logger", "confirmOrder: " + JSON.toJSONString(items));
        HttpUtils.getWithQuery(ApiUrls.marketConfirmOrder, parmas, null, new OrderCallback(this, loadingDialog));

    }

    private static final void onClickBody(ShoppingCarActivity threadPoint, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Guards against a click arriving before the adapter exists or before it has data.
                if(threadPoint.adapter==null||threadPoint.adapter.getData()==null){
                    return;
                }
                // Builds one entry per shop that has at least one selected item, shaped as shop_id
                // plus an item array of item_id, count, cart_id and rule. Example: shop A with two
                // selected items and shop B with none gives a single entry holding two items.
                JSONArray item_datas=new JSONArray();
                for (ShoppingCarBean shoppingCarBean:threadPoint.adapter.getData()) {
                    JSONArray item_data =new JSONArray();
                    // Stays null when nothing in this shop is selected, so the check below skips
                    // the shop.
                    JSONObject has=null;
                    for (ShoppingCarBean.ItemDataBean itemDataBean : shoppingCarBean.getItem_data()) {
                        if(itemDataBean.isSelect()){
                             // A new object is made for each selected item, but all of them share
                             // the same item_data array, so the last one made carries every
                             // selected item of this shop.
                             has = new JSONObject();
                             // An empty shop id falls back to 1.
                             if (StringUtils.isNotEmpty(shoppingCarBean.getShop().getShop_id())){
                                 has.put("shop_id",shoppingCarBean.getShop().getShop_id());
                             } else {
                                 has.put("shop_id",1);
                             }

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("item_id",itemDataBean.getItem_id());
                            jsonObject.put("count",itemDataBean.getCount());
                            jsonObject.put("cart_id",itemDataBean.getCart_id());
                            JSONArray arrs = new JSONArray();
                            jsonObject.put("rule",itemDataBean.getRule());
                            item_data.add(jsonObject);
                            has.put("item",item_data);
                        }
                    }
                    if (has != null) {
                        item_datas.add(has);
                    }
                }
                // With no selected items anywhere, a prompt is shown instead of a request.
                if(item_datas.size()>0){
                    threadPoint.confirmOrder(item_datas);
                }else {
                    threadPoint.toast("请选择商品");
                }

                break;
            case R.id.tv_del:
                // Collects cart ids across every shop group in adapter order.
                List<String> cart_id = new ArrayList<>();
                for (ShoppingCarBean shoppingCarBean:threadPoint.adapter.getData()) {
                    for (ShoppingCarBean.ItemDataBean itemDataBean : shoppingCarBean.getItem_data()) {
                        if(itemDataBean.isSelect()){
                            cart_id.add(itemDataBean.getCart_id());
                        }
                    }
                }
                threadPoint.deleteCarts(cart_id);
                break;
        }

    }
    private static void initJoinPoints() {
        // Describes the execution of onClick so join points built from staticPart carry its
        // signature.
        Factory factory = new Factory("ShoppingCarActivity.java", ShoppingCarActivity.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.ShoppingCarActivity", "android.view.View", "v", "", "void"), 164);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable passes through without wrapping; the
        // RuntimeException return type only lets callers write throw in front of the call, as the
        // method never returns normally.
        throw (T) thrown;
    }

    static {
        // Runs once at class load, so staticPart is set before any onClick call.
        initJoinPoints();
    }
}
