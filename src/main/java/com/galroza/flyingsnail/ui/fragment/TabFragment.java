/*
 * Drives goods and moment lists for one tab at a time. A newInstance overload stores "type" plus
 * its arguments; initData reads them once, sets the layout manager and adapter, registers click
 * and refresh listeners, and sends the first request. Each request goes through HttpUtils with a
 * callback object that holds this fragment, so the package-private fields here are state shared
 * with those classes. Paging lives in page, cursorId and totalPages, which the listeners read and
 * the loaders send. Every hint-layout method delegates to HintViewHelper with this fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;
import app.adapter.DatabaseAdapter;
import app.adapter.HotCatAdapter;
import app.adapter.MomentAdapter;
import app.adapter.NineGoodsAdapter;
import app.adapter.TaobaoGoodsAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One fragment class for several list tabs; the type argument set at creation picks layout,
 * adapter, listeners and first request in initData.
 */
public class TabFragment extends BaseFragment<MyActivity> implements ClickCallback {

    /**
     * rv, smartRefreshLayout and hintLayout are bound from fragment_tab by ButterKnife, so they
     * are usable only once the view exists; initData uses rv and smartRefreshLayout directly.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hl_status_hint)
    HintLayout hintLayout;
    /**
     * At most one of goodsAdapter, platformAdapter, detailAdapter and shopAdapter is set per
     * fragment, by the type branch in initData; the others stay null, and SaveHandler relies on
     * that to tell type 2 from type 3.
     */
    NineGoodsAdapter goodsAdapter;
    MomentAdapter platformAdapter;
    DatabaseAdapter detailAdapter;
    /**
     * Index into platformAdapter's data of the moment being saved; SaveHandler compares that
     * moment's picture count with msg.what.
     */
    int selectedIndex;
    /**
     * Read from the "type" argument; 1 to 7 select the branches in initData, and a missing key
     * reads as 0.
     */
    private int type;
    /**
     * Replaced only for type 1, by the serialized "list" argument.
     */
    List<HomeData.ResultBean.DataBean.HotCatsBean> categories = new ArrayList<>();
    TaobaoGoodsAdapter shopAdapter;
    /**
     * Upper bound for PlatformLoadMoreListener: a load-more request goes out only while page <=
     * totalPages.
     */
    int totalPages;
    /**
     * Starts at 1. The platform, keyword and sorted loaders send it as "page", but loadCidGoods
     * and loadKeywordMinIdGoods send it as "min_id".
     */
    int page = 1;
    /**
     * keyword and categoryId are set from "name" and "cid" only in types 4 to 6; keyword goes into
     * both keyword searches, and categoryId goes into loadCategoryGoods and loadKeywordMinIdGoods.
     */
    private String keyword;
    private int categoryId;

    /**
     * Sent as min_id by loadCategoryGoods and as list_id by loadSortedGoods, only when non-empty;
     * the first request, with cursorId still null, omits the key.
     */
    String cursorId;


    /**
     * Treats uri as a package name. getPackageInfo throws NameNotFoundException for an unknown
     * package, which leaves info null and the result false; the trace is printed, not rethrown.
     */
    public static boolean isAppInstalled(Context context, String uri) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info == null) {
            //未安装
            return false;
        } else {
            return true;
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this fragment.
     */
    Handler handler = new SaveHandler(this);


    /**
     * For type 1. The list is cast to Serializable before it is stored, so a list that is not
     * Serializable throws ClassCastException here.
     */
    public static TabFragment newInstance(int type, List list) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("list", (Serializable) list);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For type 2. The platform string goes to the first moment-list request and to both refresh
     * listeners.
     */
    public static TabFragment newInstance(int type, String platform) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("platform", platform);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores cid under "id"; initData reads it as the source id for type 3 and as the sort type
     * for type 7.
     */
    public static TabFragment newInstance(int type, int cid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("id", cid);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For types 4 to 6. word is stored as "name" and cid as "cid", and initData reads them back as
     * keyword and categoryId.
     */
    public static TabFragment newInstance(int type, String word, int cid) {
        Bundle args = new Bundle();
        args.putString("name", word);
        args.putInt("cid", cid);
        args.putInt("type", type);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView() {
    }


    /**
     * Asks the conf endpoint for the "oil_link" setting; BrowserCallback receives the reply.
     */
    private void loadOilLink() {
        HashMap map = new HashMap();
        map.put("conf", "oil_link");

        HttpUtils.post2(ApiUrls.appGetConf, map, null, new BrowserCallback(this));
    }


    /**
     * Requires a stored token. Without one it opens login and sends nothing; with one, the token
     * goes as a query parameter to the oil URL and WebViewCallback takes the reply.
     */
    final void loadUserData() {
        if (SpUtils.getString2(getAttachActivity(), "token", "").equals("")) {
            startActivity(LoginActivity.class);
            return;
        }
        HashMap map = new HashMap();
        map.put("token", SpUtils.getString2(getAttachActivity(), "token", ""));

        HttpUtils.getWithQuery(ApiUrls.appOilUrl, map, null, new WebViewCallback(this));
    }

    /**
     * The relation-auth request is sent only when the Taobao package is installed; otherwise only
     * a toast is shown.
     */
    final void checkTaobaoAndLoad() {
        if (isAppInstalled(getAttachActivity(), "com.taobao.taobao")) {
            HttpUtils.postEmpty(ApiUrls.appRelationAuthUrl, new ShopInfoCallback(this));

        } else {
            toast("请先安装淘宝");

        }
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

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence charSequence, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawable, charSequence, listener);
    }

    @Override
    public void showLayout(int res, int string, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, res, string, listener);

    }

    @Override
    public void showLoading(int resId) {
        HintViewHelper.showLoading(this, resId);

    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    final void loadCategoryGoods() {
        HashMap map = new HashMap();
        // On the first call cursorId is null, so min_id is left out; categoryId is sent every time
        // and is 0 if no "cid" argument was given.
        if (StringUtils.isNotEmpty(cursorId)) {
            map.put("min_id", cursorId);
        }
        map.put("cid", categoryId);

        HttpUtils.post2(ApiUrls.appItemList, map, null, new ItemsCallback(this));
    }

    private void requestItemAction(String id) {
        // Without a token the user is sent to login and nothing is requested; with one, the item
        // id goes to the copy-moment-content endpoint and ClipboardCopyCallback handles the reply.
        if (SpUtils.getString2(getAttachActivity(), "token", "").equals("")) {
            startActivity(LoginActivity.class);


        } else {
            HashMap map = new HashMap();
            map.put("item_id", id);

            HttpUtils.post2(ApiUrls.appCopyMomentContent, map, null, new ClipboardCopyCallback(this));
        }
    }


    /**
     * Downloads and decodes one image synchronously. It returns null for a malformed URL, for an
     * I/O failure, or for a stream BitmapFactory cannot decode. The connection blocks the calling
     * thread, so callers must run it off Android's main thread.
     */
    private Bitmap loadBitmap(String imageUrl) {
        URL url = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        InputStream inputStream;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Stores only "type"; a branch that reads other keys then gets their defaults, 0 or null.
     */
    public static TabFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    final void loadSortedGoods(int listId) {
        HashMap map = new HashMap();
        // list_id is added only once cursorId is non-empty, while page and sort_type are sent
        // every time; a first call for sort 2 sends page 1, sort_type 2 and no list_id.
        if (StringUtils.isNotEmpty(cursorId)) {
            map.put("list_id", cursorId);
        }
        map.put("page", page);
        map.put("sort_type", listId);
        HttpUtils.post2(ApiUrls.appPddItemList, map, null, new ProductListCallback(this));
    }

    final void loadKeywordGoods() {
        HashMap map = new HashMap();
        map.put("page", page);
        // price_max is sent as the string "9.9"; page is sent as it stands, and this method does
        // not advance it.
        map.put("price_max", "9.9");
        map.put("keyword", keyword);
        HttpUtils.post2(ApiUrls.appPddSuperSearch, map, null, new GoodsCallback(this));
    }

    final void loadKeywordMinIdGoods() {
        HashMap map = new HashMap();
        // Here page is sent under min_id, together with keyword, categoryId and the same 9.9 price
        // cap.
        map.put("min_id", page);
        map.put("price_max", "9.9");
        map.put("keyword", keyword);
        map.put("cid", categoryId);
        HttpUtils.post2(ApiUrls.appKeywordSearch, map, null, new GoodsListRequestCallback(this));
    }

    private void loadPlatformGoods(String platform) {
        HashMap map = new HashMap();
        map.put("platform", platform);
        map.put("page", page);
        // The page size is fixed at 10, and this method does not change page.
        map.put("page_size", 10);
        HttpUtils.post2(ApiUrls.appMomentList, map, null, new FaquanYouxuanCallback(this));
    }

    // Static bridges so the listener and callback classes can reach the private members
    static void callLoadPlatformGoods(TabFragment fragment, String platform) {
        fragment.loadPlatformGoods(platform);
    }

    static Bitmap callLoadBitmap(TabFragment fragment, String imageUrl) {
        return fragment.loadBitmap(imageUrl);
    }

    static void callRequestItemAction(TabFragment fragment, String id) {
        fragment.requestItemAction(id);
    }

    static void callLoadFilteredGoods(TabFragment fragment, String url, String key, int type) {
        fragment.loadFilteredGoods(url, key, type);
    }

    @Override
    protected void initData() {
        // Without arguments nothing is set up: no adapter, no listeners and no request.
        Bundle args = getArguments();
        if (null != args) {
            // A type outside 1 to 7, including 0 for a missing key, matches no branch and leaves
            // rv without an adapter.
            this.type = args.getInt("type");
            // Type 1 is a fixed 5-column grid of hot categories from the argument list; refresh
            // and load-more are turned off, and no request is sent.
            if (type == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(false);
                categories = (List<HomeData.ResultBean.DataBean.HotCatsBean>) args.getSerializable("list");
                GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), 5);
                rv.setLayoutManager(layoutManager);
                HotCatAdapter adapter = new HotCatAdapter(getAttachActivity());
                adapter.setData(categories);

                adapter.setOnItemClickListener(new HotCatClickListener(this));

                rv.setAdapter(adapter);
            } else if (type == 2) {
                // Type 2 lists moments for one platform. Six child views per row get their own
                // listeners, and the same platform string drives the first load, refresh and
                // load-more.
                String platform = args.getString("platform");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(layoutManager);
                platformAdapter = new MomentAdapter(getContext());

                platformAdapter.setOnChildClickListener(R.id.tv_share_count, new ProductShareMenuClickListener(this));

                platformAdapter.setOnChildClickListener(R.id.tv_save, new ProductSaveClickListener(this));

                platformAdapter.setOnChildClickListener(R.id.tv_copy_content, new ProductCopyContentClickListener(this));

                platformAdapter.setOnChildClickListener(R.id.tv_copy, new ProductCopyClickListener(this));

                platformAdapter.setOnChildClickListener(R.id.tv_copy_tkl, new ProductCopyTklClickListener(this));


                platformAdapter.setOnChildClickListener(R.id.tv_tui, new ProductTuiClickListener(this));


                rv.setAdapter(platformAdapter);
                loadPlatformGoods(platform);

                smartRefreshLayout.setOnRefreshListener(new RefreshListener4(this, platform)).setOnLoadMoreListener(new PlatformLoadMoreListener(this, platform));

            } else if (type == 3) {
                // Type 3 shows loading first, then loads by the "id" argument through
                // loadCidGoods; both refresh listeners receive the same id.
                showLoading();
                int id = args.getInt("id");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(layoutManager);
                detailAdapter = new DatabaseAdapter(getContext());

                detailAdapter.setOnChildClickListener(R.id.iv, new ImageItemClickListener(this));

                detailAdapter.setOnChildClickListener(R.id.tv_share_count, new ShareMenuClickListener(this));

                detailAdapter.setOnChildClickListener(R.id.ll_copy, new CopyContentClickListener(this));

                detailAdapter.setOnChildClickListener(R.id.ll_save, new ImageDownloadClickListener(this));


                rv.setAdapter(detailAdapter);
                loadCidGoods(id);

                smartRefreshLayout.setOnRefreshListener(new CategoryRefreshListener(this, id)).setOnLoadMoreListener(new CategoryLoadMoreListener(this, id));
            } else if (type == 4) {
                // Types 4 and 5 share setup and arguments but differ in click listener, loader and
                // refresh pair: type 4 pages through loadKeywordMinIdGoods and type 5 through
                // loadKeywordGoods.
                showLoading();
                categoryId = args.getInt("cid");
                keyword = args.getString("name");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(layoutManager);
                goodsAdapter = new NineGoodsAdapter(getAttachActivity());


                goodsAdapter.setOnItemClickListener(new NineGoodsClickListener(this));

                rv.setAdapter(goodsAdapter);
                loadKeywordMinIdGoods();
                smartRefreshLayout.setOnRefreshListener(new RefreshListener6(this)).setOnLoadMoreListener(new GoodsLoadMoreListener(this));

            } else if (type == 5) {
                showLoading();
                categoryId = args.getInt("cid");
                keyword = args.getString("name");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(layoutManager);
                goodsAdapter = new NineGoodsAdapter(getAttachActivity());


                goodsAdapter.setOnItemClickListener(new GoodsClickListener(this));

                rv.setAdapter(goodsAdapter);
                loadKeywordGoods();
                smartRefreshLayout.setOnRefreshListener(new RefreshListener(this)).setOnLoadMoreListener(new KeywordRefreshListener(this));

            } else if (type == 6) {
                // Type 6 uses TaobaoGoodsAdapter and the cursor-based loadCategoryGoods.
                showLoading();
                categoryId = args.getInt("cid");
                keyword = args.getString("name");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(layoutManager);
                shopAdapter = new TaobaoGoodsAdapter(getAttachActivity());


                shopAdapter.setOnItemClickListener(new GoodsItemClickListener(this));

                rv.setAdapter(shopAdapter);
                loadCategoryGoods();

                smartRefreshLayout.setOnRefreshListener(new RefreshListener2(this)).setOnLoadMoreListener(new RefreshFooterListener(this));

            } else if (type == 7) {
                showLoading();

                // Type 7 reads the "id" argument as the sort type and passes it to the first load
                // and to both refresh listeners.
                int sortType = args.getInt("id");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setLayoutManager(layoutManager);
                goodsAdapter = new NineGoodsAdapter(getAttachActivity());


                goodsAdapter.setOnItemClickListener(new GoodsItemClickListener2(this));

                rv.setAdapter(goodsAdapter);
                loadSortedGoods(sortType);
                smartRefreshLayout.setOnRefreshListener(new TabRefreshListener(this, sortType)).setOnLoadMoreListener(new LoadMoreListener2(this, sortType));
            }


        }
    }

    final void loadCidGoods(int cid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        // The page counter goes to the server as min_id; on the first load, page 1 sends cid and
        // min_id 1.
        map.put("min_id", page);
        HttpUtils.post2(ApiUrls.appSourceList, map, null, new GoodsRequestCallback(this));
    }

    /**
     * Sends a PUT to the push-id edit endpoint with one entry whose key is the url argument and
     * whose value is key; when key is null, the map is sent empty. ResultCallback2 gets url and
     * type to handle the reply.
     */
    private void loadFilteredGoods(String url, String key, int type) {
        HashMap map = new HashMap();
        if (key != null)
            map.put(url, key);
        HttpUtils.put2(ApiUrls.appEditPushId, map, null, new ResultCallback2(this, url, type));
    }

}
