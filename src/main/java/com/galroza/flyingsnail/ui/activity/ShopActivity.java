/*
 * Lists products in a two-column grid with pull-to-refresh and load-more, in one of two modes
 * chosen by the launching Intent. When a cid extra is present, loadGoods searches by category and
 * by the title used as keyword; it pages with the numeric minId and orders by sortType, which the
 * sort-bar clicks change. When there is no cid (-1), the sort bar is hidden and loadSpecialGoods
 * pages with the string lastId, using a filter picked from the title. Server replies go to
 * callbacks that hold this activity. The hint methods pass this activity to HintViewHelper, which
 * gets the view through getHintLayout.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.adapter.ShopAdapter;
import app.http.HttpUtils;
import app.http.StringUtils;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShopActivity extends MyActivity implements ClickCallback {
    /**
     * Static description of onClick, set by the static initializer before any click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;
    ShopAdapter adapter;
    /**
     * -1, the Intent default, selects the special-list mode; any other value sends cid and keyword
     * with each search.
     */
    int categoryId;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    @BindView(R.id.iv_2)
    ImageView iv_count;
    @BindView(R.id.iv_1)
    ImageView iv_price;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_price)
    TextView tv_price;
    private String keyword;
    /**
     * Paging cursor for loadSpecialGoods; when it is null or empty, min_id is left out and the
     * first page is requested.
     */
    String lastId;
    /**
     * Paging value for loadGoods; every click resets it to 1, so a new order starts from the first
     * page.
     */
    int minId = 1;
    /**
     * Starts at 0 and is set to 0 again by tv_all; the count header switches it between 7 and 4,
     * and the price header between 1 and 2.
     */
    private int sortType;

    static {
        initJoinPoints();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    final void loadGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("min_id", this.minId);
        // cid and keyword are sent only in category mode; min_id and sort are sent every time.
        if (this.categoryId != -1) {
            map.put("cid", this.categoryId);
            map.put("keyword", this.keyword);
        }
        map.put("sort", this.sortType);
        HttpUtils.post2(ApiUrls.appKeywordSearch, map, null, new ShopGoodsCallback(this));
    }

    final void loadSpecialGoods() {
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isNotEmpty(this.lastId)) {
            map.put("min_id", this.lastId);
        }
        // The title from the Intent picks the filter: when it equals this literal, price_max "2"
        // is sent, otherwise sort 5.
        if (this.titleBar.getTitle().equals("一元购")) {
            map.put("price_max", "2");
        } else {
            map.put("sort", 5);
        }
        HttpUtils.post2(ApiUrls.appItemList, map, null, new ShopCallback(this));
    }

    @Override
    protected void initData() {
        showDialog();
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("title");
        this.titleBar.setTitle(stringExtra);
        // The same title extra is also used as the search keyword.
        this.keyword = intent.getStringExtra("title");
        this.categoryId = intent.getIntExtra("cid", -1);
        // Without a cid, the sort bar is hidden, so its clicks cannot reach handleClick in this
        // mode.
        if (this.categoryId == -1) {
            this.ll.setVisibility(View.GONE);
            loadSpecialGoods();
        } else {
            loadGoods();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.rv.setLayoutManager(gridLayoutManager);
        ShopAdapter shopAdapter = new ShopAdapter(this);
        this.adapter = shopAdapter;
        shopAdapter.setOnItemClickListener(new ShopItemClickListener(this));
        this.rv.setAdapter(this.adapter);
        // The refresh listener and the load-more listener each receive this activity.
        this.smartRefreshLayout.setOnRefreshListener(new ShopLoadListener(this)).setOnLoadMoreListener(new ShopRefreshListener(this));
    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.tv_all, R.id.rl_price, R.id.rl_count);
    }

    @Override
    public HintLayout getHintLayout() {
        return this.hintLayout;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShopActivity.java", ShopActivity.class);
        // Describes onClick as public, taking one View and returning void, for makeJP.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.ShopActivity", "android.view.View", "v", "", "void"), 136);
    }

    // Woven @SingleClick advice: repeated clicks on the same view within the annotated interval are ignored.
    @Override
    @SingleClick
    public void onClick(final View view) {
        try {
            // The join point carries the clicked view as its only argument; the aspect holds the
            // last accepted click time and view id.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // The first click reads the annotation by reflection, and later clicks reuse the
            // cached value.
            if (annotation == null) {
                annotation = ShopActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            checkSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private static final void checkSingleClick(ShopActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect,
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
            // A click is skipped when it repeats the last accepted view id within value() ms; a
            // click on a different view always passes.
            if (timeInMillis - SingleClickAspect.getLastClickTime(aspect) < singleClick.value() && clickedView.getId() == SingleClickAspect.getLastViewId(aspect)) {
                Log.i("SingleClick", "\u53d1\u751f\u5feb\u901f\u70b9\u51fb");
                return;
            }
            // Only accepted clicks update the stored time and id.
            SingleClickAspect.setLastClickTime(aspect, timeInMillis);
            SingleClickAspect.setLastViewId(aspect, clickedView.getId());
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    private static final void handleClick(ShopActivity activity, View view, JoinPoint joinPoint) {
        // Reset on every click that gets here, even one outside the three ids handled below.
        activity.minId = 1;
        int id = view.getId();
        if (id == R.id.rl_count) {
            activity.tv_all.setTextColor(Color.parseColor("#5C5C5C"));
            activity.tv_count.setTextColor(Color.parseColor("#FFB873"));
            activity.tv_price.setTextColor(Color.parseColor("#5C5C5C"));
            // From 7 the sort goes to 4 with the down arrow; from any other value (0, 1 or 2) it
            // goes to 7 with the up arrow, so the first click on this header always uses 7.
            if (activity.sortType == 7) {
                activity.iv_count.setImageResource(R.mipmap.down);
                activity.sortType = 4;
            } else {
                activity.iv_count.setImageResource(R.mipmap.top);
                activity.sortType = 7;
            }
            activity.loadGoods();
            // The price arrow returns to the default icon, because only one sort arrow is active
            // at a time.
            activity.iv_price.setImageResource(R.mipmap.icon_default);
        } else if (id == R.id.rl_price) {
            activity.tv_all.setTextColor(Color.parseColor("#5C5C5C"));
            activity.tv_count.setTextColor(Color.parseColor("#5C5C5C"));
            activity.tv_price.setTextColor(Color.parseColor("#FFB873"));
            // From 1 the sort goes to 2 with the down arrow; from any other value it goes to 1
            // with the up arrow.
            if (activity.sortType == 1) {
                activity.iv_price.setImageResource(R.mipmap.down);
                activity.sortType = 2;
            } else {
                activity.iv_price.setImageResource(R.mipmap.top);
                activity.sortType = 1;
            }
            activity.loadGoods();
            // The count arrow returns to the default icon after a price sort.
            activity.iv_count.setImageResource(R.mipmap.icon_default);
        } else if (id == R.id.tv_all) {
            // The active label gets #FFB873 and the other two get #5C5C5C.
            activity.tv_all.setTextColor(Color.parseColor("#FFB873"));
            activity.tv_count.setTextColor(Color.parseColor("#5C5C5C"));
            activity.tv_price.setTextColor(Color.parseColor("#5C5C5C"));
            activity.iv_price.setImageResource(R.mipmap.icon_default);
            activity.iv_count.setImageResource(R.mipmap.icon_default);
            // 0 clears the sort, and both arrows were reset above.
            activity.sortType = 0;
            activity.loadGoods();
        }
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        // This and the other hint methods pass this activity to HintViewHelper, which reaches the
        // layout through getHintLayout.
        HintViewHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawable, hint, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading(@RawRes int id) {
        HintViewHelper.showLoading(this, id);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }

    /**
     * Throws the given Throwable unchanged; the generic T lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
