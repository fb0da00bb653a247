/*
 * Handles a tap on a top banner page by reading the item at that position from the fragment's
 * topBanner data and acting on its type code. Type 1 opens the item's link URL through the trade
 * SDK, but only when the URL is valid and the client app whose package is checked below is
 * installed; otherwise a toast asks the user to install it. Type 2 opens the goods detail screen
 * for the item id, type 4 opens FreeActivity, and type 5 opens the login screen or NaxinActivity
 * depending on the stored token.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.activity.FreeActivity;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.ui.activity.NaxinActivity;
import com.zhpan.bannerview.BannerViewPager;

import app.http.SpUtils;
import app.http.StringUtils;

import java.util.HashMap;
import java.util.Map;

class BannerClickListener2 implements BannerViewPager.OnPageClickListener {
    final HomeJingxuanFragment fragment;

    BannerClickListener2(HomeJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(int position) {
        // Type codes are tested in the order 1, 2, 4, 5, and each branch re-reads and casts the
        // same list entry; a code of 3 or any other value matches no branch, so the tap is
        // ignored.
        if (((HomeData.ResultBean.DataBean.TopBannersBean)fragment.topBanner.getData().get(position)).getType()==1){
            String url=((HomeData.ResultBean.DataBean.TopBannersBean)fragment.topBanner.getData().get(position)).getLink_url();
            // An invalid URL ends handling silently, with no toast and no fallback.
            if (StringUtils.isUrl(url)){
                // 检查是否安装了淘宝客户端
                PackageInfo info = null;
                // getPackageInfo throws NameNotFoundException when the package is absent; the
                // catch only prints it and leaves info null, so the branch below shows the install
                // prompt instead of opening the link.
                try {
                    info = fragment.getAttachActivity().getPackageManager().getPackageInfo("com.taobao.taobao", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (info != null){
                    // 使用openByUrl方法进行跳转
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Auto);
                    alibcShowParams.setClientType("taobao");
                    // 设置手淘回传url
                    alibcShowParams.setBackUrl("alisdk://");
                    // 失败模式设置，打开失败时跳转H5
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    alibcTaokeParams.setPid("YOUR_TAOKE_PID");
                    Map<String, String> trackParam = new HashMap<>();
                    // Results are reported only through the callback below, not through a return
                    // value.
                    AlibcTrade.openByUrl(fragment.getAttachActivity(),  "", url, null,
                            new WebViewClient(), new WebChromeClient(), alibcShowParams, null, trackParam, new AlibcTradeCallback() {
                                @Override
                                public void onFailure(int code, String msg) {
                                    AlibcLogger.e("MainActivity", "code=" + String.valueOf(code)
                                            + ", msg=" + msg);
                                    // Every failure is logged, but only code -1 is shown to the
                                    // user, as a toast with the SDK's message.
                                    if(code==-1){
                                        Toast.makeText(fragment.getAttachActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                    AlibcLogger.i("MainActivity", "request success");
                                }
                            });
                }else {
                    fragment.toast("请安装淘宝客户端");
                }
            }
        }else if (((HomeData.ResultBean.DataBean.TopBannersBean)fragment.topBanner.getData().get(position)).getType()==2){
            // The detail screen receives type 1 and an empty coupon price; these extra keys must
            // match what HomeGoodsDetailActivity reads.
            Intent intent=new Intent(fragment.getAttachActivity(), HomeGoodsDetailActivity.class);
            intent.putExtra("item_id",((HomeData.ResultBean.DataBean.TopBannersBean)fragment.topBanner.getData().get(position)).getItem_id());
            intent.putExtra("type", 1);
            intent.putExtra("conpon_price", "");
            fragment.startActivity(intent);
        }else if (((HomeData.ResultBean.DataBean.TopBannersBean)fragment.topBanner.getData().get(position)).getType()==4){
            fragment.startActivity(FreeActivity.class);
        }else if (((HomeData.ResultBean.DataBean.TopBannersBean)fragment.topBanner.getData().get(position)).getType()==5){
            // A missing token reads as the empty default, so it also sends the user to log in
            // first; any non-empty token opens NaxinActivity.
            if (SpUtils.getString2(fragment.getAttachActivity(), "token", "").equals("")){
                fragment.startActivity(LoginActivity.class);
            }else {
                fragment.startActivity(NaxinActivity.class);
            }

        }
    }
}
