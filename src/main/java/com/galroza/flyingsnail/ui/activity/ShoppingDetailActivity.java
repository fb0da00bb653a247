/*
 * Shows one market item's details, fetched by the item_id intent extra, and lets the user choose
 * spec options and a quantity in a bottom dialog to add the item to the cart or go straight to
 * order confirmation. initData reads the id and starts loadItemDetail, whose result is handled by
 * DetailLoadCallback with this activity. showSpecDialog depends on itemData being loaded first and
 * returns early otherwise. Clicks on the bottom bar pass the repeat-click filter in onClick and
 * reach onClickBody, which opens the spec or coupon dialog if it has been built, or starts the
 * cart screen. Dialog listeners reach the private order methods through the static helpers
 * callConfirmOrder and callAddToCart.
 */
package com.galroza.flyingsnail.ui.activity;

import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.dialog.LoadingDialog;
import com.galroza.flyingsnail.widget.BrowserView;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import app.http.HttpUtils;
import app.http.StringUtils;
import app.adapter.CouponAdapter2;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShoppingDetailActivity extends MyActivity {

    /**
     * Set once by the static initializer and used by every onClick call to build its join point.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * Filled from onClick's declared annotation on the first click and reused afterwards.
     */
    private static Annotation clickAnnotation;

    @BindView(R.id.banner_content) BGABanner banner_content;
    @BindView(R.id.tv_position) TextView tv_position;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_old_price) TextView tv_old_price;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_sold) TextView tv_sold;
    @BindView(R.id.tv_description) TextView tv_description;
    @BindView(R.id.browerview) BrowserView browserView;
    @BindView(R.id.tv_shopping_car) TextView tv_shopping_car;
    @BindView(R.id.iv) ImageView iv;
    @BindView(R.id.t_test_title) Toolbar mToolbar;
    /**
     * Both dialogs stay null until built; onClickBody checks for null before showing either one.
     */
    BaseDialog specDialog;
    BaseDialog couponDialog;
    /**
     * Loaded item detail; showSpecDialog reads zk_price, pic and rule from it, and addToCart reads
     * shop_id and zk_price.
     */
    JSONObject itemData;
    String itemId;
    String itemName;
    List<String> selectedRules;
    String itemPic;
    /**
     * Serves as the loop index in showSpecDialog, so after that loop it equals the number of
     * rules.
     */
    int ruleCursor;
    String selectedLabel;
    String selectedTag;
    List<String> bannerList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        // tv_home is registered here but has no case in onClickBody, so its clicks fall to the
        // default branch and do nothing.
        setOnClickListener(R.id.tv_home,R.id.tv_ling,R.id.tv_shopping_car,R.id.tv_car,R.id.tv_buy);
    }

    @Override
    protected void initData() {
        // Read once here; loadItemDetail and addToCart both send this value.
        itemId = getIntent().getStringExtra("item_id");
        loadItemDetail();
    }

    private void loadItemDetail() {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("item_id", itemId);
        HttpUtils.getWithQuery(ApiUrls.marketItemDetail, parmas, null, new DetailLoadCallback(this));
    }

    final void showSpecDialog() {
        // Without loaded detail there is nothing to show, so the dialog is not built.
        if (itemData == null) return;
        // Each call makes a new dialog and replaces the previous reference in specDialog.
        specDialog = new BaseDialog(this);
        specDialog.setContentView(R.layout.dialog_choose_guige);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog spans the full screen width.
        specDialog.setWidth(-1);
        specDialog.setGravity(Gravity.BOTTOM);
        ImageView imageView = (ImageView) specDialog.findViewById(R.id.iv);
        TextView price = (TextView) specDialog.findViewById(R.id.tv_price);
        TextView tv1 = (TextView) specDialog.findViewById(R.id.tv1);
        TextView tv2 = (TextView) specDialog.findViewById(R.id.tv2);
        TextView tv_add = (TextView) specDialog.findViewById(R.id.tv_add);
        TextView tv_des = (TextView) specDialog.findViewById(R.id.tv_des);
        TextView tv_count = (TextView) specDialog.findViewById(R.id.tv_count);
        LabelFlowLayout level1 = (LabelFlowLayout) specDialog.findViewById(R.id.label1);
        LabelFlowLayout level2 = (LabelFlowLayout) specDialog.findViewById(R.id.label2);
        TextView tv_car = (TextView) specDialog.findViewById(R.id.tv_car);
        TextView tv_buy = (TextView) specDialog.findViewById(R.id.tv_buy);
        ImageView iv_cancel = (ImageView) specDialog.findViewById(R.id.iv_cancel);
        //关闭按钮
        iv_cancel.setOnClickListener(new ShoppingDetailDismissListener(this));
        price.setText("￥" + itemData.getString("zk_price"));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the corner radius is 5dp in pixels, for
        // example 15 px at a display density of 3.0.
        Glide.with(this).load(itemData.getString("pic")).transform(new RoundedCorners((int) TypedValue.applyDimension(
                1, 5.0F, getResources().getDisplayMetrics()))).into(imageView);
        // Only the first two rules are shown: index 0 fills the first label row and index 1 the
        // second; any further rules are skipped. Each rule's value field is a JSON string parsed
        // into a list of strings.
        JSONArray ruleArr = itemData.getJSONArray("rule");
        if (ruleArr != null) {
            for (ruleCursor = 0; ruleCursor < ruleArr.size(); ruleCursor++) {
                JSONObject ruleObj = ruleArr.getJSONObject(ruleCursor);
                if (ruleCursor == 0) {
                    tv1.setText(ruleObj.getString("name"));
                    ShoppingTabAdapter tabAdapter = new ShoppingTabAdapter(this, R.layout.item_market_label,
                            JSON.parseObject(ruleObj.getString("value"), new StringListTypeReference(this)));
                    level1.setAdapter(tabAdapter);
                } else if (ruleCursor == 1) {
                    tv2.setText(ruleObj.getString("name"));
                    ShoppingTagAdapter tabAdapter2 = new ShoppingTagAdapter(this, R.layout.item_market_label,
                            JSON.parseObject(ruleObj.getString("value"), new StringListTypeReference2(this)));
                    level2.setAdapter(tabAdapter2);
                }
            }
        }
        //增加数量
        tv_add.setOnClickListener(new CounterClickListener(this, tv_count));
        //减少数量
        tv_des.setOnClickListener(new QuantityDecrementListener(this, tv_count));
        //立即选购
        tv_buy.setOnClickListener(new ShoppingAddToCartListener(this, tv1, tv2, tv_count));
        //加入购物车
        tv_car.setOnClickListener(new ShoppingOrderClickListener(this, tv1, tv2, tv_count));
    }

    final void showCouponDialog() {
        // Built fresh on each call; onClickBody shows it only if this has run.
        couponDialog = new BaseDialog(this);
        couponDialog.setContentView(R.layout.dialog_coupon);
        couponDialog.setWidth(-1);
        couponDialog.setGravity(Gravity.BOTTOM);
        RecyclerView rv = (RecyclerView) couponDialog.findViewById(R.id.rv);
        ImageView iv_cancel = (ImageView) couponDialog.findViewById(R.id.iv_cancel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        //关闭按钮
        iv_cancel.setOnClickListener(new ShoppingDialogDismissListener(this));
        // The adapter's child clicks on tv_ling are handled by ShoppingSelectListener, which
        // receives this activity.
        com.hjq.base.BaseAdapter<com.galroza.flyingsnail.common.BaseAdapter.ViewHolder> adapter = new CouponAdapter2(this);
        adapter.setOnChildClickListener(R.id.tv_ling, new ShoppingSelectListener(this));
        rv.setAdapter(adapter);

    }


    // Used by the spec dialog listeners to reach the private order methods
    static void callConfirmOrder(ShoppingDetailActivity activity, JSONArray items) {
        activity.confirmOrder(items);
    }

    /**
     * Lets dialog listeners reach the private addToCart, just as callConfirmOrder does for
     * confirmOrder.
     */
    static void callAddToCart(ShoppingDetailActivity activity, JSONArray rules, String count) {
        activity.addToCart(rules, count);
    }

    private void confirmOrder(JSONArray items) {
        // Non-cancelable loading dialog passed to DetailOrderCallback together with this activity.
        final BaseDialog loadingDialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .setMessage((CharSequence) null)
                .create();
        loadingDialog.show();
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("items", items);
        Log.i("logger", "confirmOrder: " + JSON.toJSONString(items));
        HttpUtils.getWithQuery(ApiUrls.marketConfirmOrder, parmas, null, new DetailOrderCallback(this, loadingDialog));

    }

    private void addToCart(JSONArray rules, String count) {
        HashMap<String, Object> parmas = new HashMap<>();
        // An empty shop id falls back to 1, the same default used for cart orders.
        if (StringUtils.isNotEmpty(itemData.getString("shop_id"))) {
            parmas.put("shop_id", itemData.getString("shop_id"));
        } else {
            parmas.put("shop_id", 1);
        }

        parmas.put("item_id", itemId);
        // The quantity is sent as the string taken from the dialog.
        parmas.put("count", count);
        parmas.put("rule", rules);
        parmas.put("zk_price", itemData.getString("zk_price"));
        // Sent as a POST; the response is handled by ShoppingCartAddCallback with this activity.
        HttpUtils.post2(ApiUrls.marketAddCart, parmas, null, new ShoppingCartAddCallback(this));
    }

    // Ignores a repeated click on the same view within the interval given by @SingleClick
    private static final void onClickAdvice(ShoppingDetailActivity shoppingDetailActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        View clickedView = null;
        // The last View among the arguments is taken as the clicked view.
        for (Object obj : proceedingJoinPoint.getArgs()) {
            if (obj instanceof View) {
                clickedView = (View) obj;
            }
        }
        if (clickedView != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Blocks only a repeat on the same view id inside the annotation's interval; with an
            // interval of 500 ms, a second tap 200 ms later on the same button is logged and
            // dropped.
            if (timeInMillis - SingleClickAspect.getLastClickTime(singleClickAspect) < singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(singleClickAspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // The shared click state changes only when the click is accepted.
            SingleClickAspect.setLastClickTime(singleClickAspect, timeInMillis);
            SingleClickAspect.setLastViewId(singleClickAspect, clickedView.getId());
            onClickBody(shoppingDetailActivity, view, proceedingJoinPoint);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // This activity is both the executing object and the target, and the view is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The first click looks the annotation up by reflection; later clicks reuse the cached
            // value.
            if (annotation == null) {
                annotation = ShoppingDetailActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private static final void onClickBody(ShoppingDetailActivity threadPoint, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            // Buy and add-to-cart both open the same spec dialog; which action runs is decided by
            // the button pressed inside it.
            case R.id.tv_buy:
            case R.id.tv_car:
                if (threadPoint.specDialog != null) {
                    threadPoint.specDialog.show();
                }
                break;
            case R.id.tv_ling:
                if (threadPoint.couponDialog != null) {
                    threadPoint.couponDialog.show();
                }
                break;
            case R.id.tv_shopping_car:
                // Opens the cart screen through MyActivity's startActivity(Class) overload.
                threadPoint.startActivity(ShoppingCarActivity.class);
                break;
            default:
                break;
        }

    }


    private static void initJoinPoints() {
        // Describes onClick's execution so every join point carries its signature.
        Factory factory = new Factory("ShoppingDetailActivity.java", ShoppingDetailActivity.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.ShoppingDetailActivity", "android.view.View", "v", "", "void"), 103);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is unchecked, checked exceptions pass without wrapping; the return type
        // exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }

    static {
        // Runs at class load, so staticPart is ready before the first click.
        initJoinPoints();
    }
}
