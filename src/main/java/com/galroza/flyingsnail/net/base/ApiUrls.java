/*
 * Builds the full endpoint URLs used by the network layer as string constants, each made by
 * appending a relative path to one of two base URLs. Each base is read from a JVM system property
 * (api.app or api.market) when the class is first initialized, and a built-in default is used when
 * the property is unset. The constants are not compile-time constants, because the base fields are
 * not final, so they are evaluated once, in declaration order, during that initialization. Any
 * property override must therefore be set before the first read of any field here.
 */
package com.galroza.flyingsnail.net.base;

/**
 * The class holds only static fields and no methods, so callers read values directly, e.g.
 * ApiUrls.appSmsLogin.
 */
public class ApiUrls {
    static String appBaseUrl = System.getProperty("api.app", "https://app.shop-api.example/api/");
    /**
     * This is the same lookup as appBaseUrl under the key api.market. Both base fields must stay
     * above the constants that use them, because static fields initialize in textual order and
     * Java rejects a simple-name forward reference in an initializer.
     */
    static String marketBaseUrl = System.getProperty("api.market", "https://market.shop-api.example/api/");
    public static final String marketIndexData = marketBaseUrl + "v1/indexData";
    public static final String marketCatList = marketBaseUrl + "v1/catList";
    public static final String marketItemList = marketBaseUrl + "v1/itemList";
    public static final String marketItemDetail = marketBaseUrl + "v1/itemDetail";
    public static final String marketConfirmOrder = marketBaseUrl + "v1/confirmOrder";
    public static final String marketAddCart = marketBaseUrl + "v1/addCart";
    public static final String marketPayOrder = marketBaseUrl + "v1/payOrder";
    public static final String marketOrderList = marketBaseUrl + "v1/orderList";
    public static final String marketCartList = marketBaseUrl + "v1/cartList";
    public static final String marketEditCart = marketBaseUrl + "v1/editCart";
    /**
     * Cart endpoints (add, edit, delete, list) are separate paths; nothing in this class ties them
     * together beyond the shared base.
     */
    public static final String marketDelCart = marketBaseUrl + "v1/delCart";
    public static final String marketUserCouponList = marketBaseUrl + "v1/userCouponList";
    public static final String marketGiveOutCoupon = marketBaseUrl + "v1/giveOutCoupon";
    public static final String marketEditPayOrder = marketBaseUrl + "v1/editPayOrder";
    public static final String marketPayExistOrder = marketBaseUrl + "v1/payExistOrder";
    public static final String marketReceiveItem = marketBaseUrl + "v1/receiveItem";
    public static final String marketCancelOrder = marketBaseUrl + "v1/cancelOrder";
    public static final String marketSearchItem = marketBaseUrl + "v1/searchItem";
    public static final String marketQueryExpress = marketBaseUrl + "v1/queryExpress";
    public static final String marketGrabCouponList = marketBaseUrl + "v1/grabCouponList";
    public static final String marketGrabCoupon = marketBaseUrl + "v1/grabCoupon";
    /**
     * This and the next field are ordinary v1 paths and follow the same base and trailing-slash
     * rule as the rest.
     */
    public static final String marketMsAt = marketBaseUrl + "v1/msAt";
    public static final String marketMsList = marketBaseUrl + "v1/msList";
    /**
     * From here on every app* field is built from appBaseUrl. This is the only one without a
     * version segment, so it resolves to the base followed directly by authorization.
     */
    public static final String appAuthorization = appBaseUrl + "authorization";
    /**
     * This has the same v1/indexData path as marketIndexData but on the app base, so the two URLs
     * differ only when the two bases differ. appItemList, appItemDetail and appOrderList mirror
     * their market* counterparts in the same way.
     */
    public static final String appIndexData = appBaseUrl + "v1/indexData";
    public static final String appOilUrl = appBaseUrl + "v1/oilUrl";
    public static final String appVersion = appBaseUrl+"v1/version";
    public static final String appGetConf = appBaseUrl+"v1/getConf";
    public static final String appWaiMaiData = appBaseUrl+"v1/waiMaiData";
    public static final String appEditPushId = appBaseUrl+"v1/editPushId";
    public static final String appNaxinList = appBaseUrl+"v1/naxinList";
    public static final String appNaxinGoodDetail = appBaseUrl+"v1/naxinGoodDetail";
    public static final String appNaxinPayData = appBaseUrl+"v1/naxinPayData";
    public static final String appBuyNaxinGood = appBaseUrl+"v1/buyNaxinGood";
    public static final String appNaxinOrderList = appBaseUrl+"v1/naxinOrderList";
    public static final String appVipOrderPay = appBaseUrl+"v1/vipOrderPay";
    public static final String appDisVipItemOrder = appBaseUrl+"v1/disVipItemOrder";




    /**
     * Notice endpoints are grouped here, and each uses v1 on the app base.
     */
    public static final String appReadNotice = appBaseUrl+"v1/readNotice";
    public static final String appNoticeCount = appBaseUrl+"v1/noticeCount";
    public static final String appNoticeCat = appBaseUrl+"v1/noticeCat";
    public static final String appAddConReply = appBaseUrl+"v1/addConReply";
    public static final String appCustomerService = appBaseUrl+"v1/customerService";
    public static final String appNoticeList = appBaseUrl+"v1/noticeList";
    public static final String appNoticeDetail = appBaseUrl+"v1/noticeDetail";
    /**
     * The two third-login paths are distinct strings; each is just its own path appended to the
     * app base.
     */
    public static final String appThirdLogin = appBaseUrl+"v1/thirdLogin";
    public static final String appThirdLoginBindPhone = appBaseUrl+"v1/thirdLoginBindPhone";

    public static final String appChangeBindPhone = appBaseUrl+"v1/changeBindPhone";




    public static final String appPddQueryProm = appBaseUrl+"v1/pddQueryProm";
    public static final String appPddGenerateProm = appBaseUrl+"v1/pddGenerateProm";

    /**
     * The Chinese trailing notes only annotate fields; the values themselves are plain ASCII
     * paths.
     */
    public static final String appEditUserInfo = appBaseUrl+"v1/editUserInfo"; //修改用户信息
    public static final String appUserTeachClassify = appBaseUrl+"v1/userTeachClassify";
    public static final String appCalcCashFee = appBaseUrl+"v1/calcCashFee"; //提现手续费
    public static final String appUserTeach = appBaseUrl+"v1/userTeach"; //图文教学
    public static final String appUserTeachDetail = appBaseUrl+"v1/userTeachDetail"; //图文教学详情

    public static final String appItemTitle = appBaseUrl+"v1/itemTitle";

    public static final String appCashData = appBaseUrl+"v1/cashData"; //提现页面数据
    /**
     * This is the only v2 path in the class; every other versioned endpoint uses v1, so any change
     * that assumes a single API version must handle this field separately.
     */
    public static final String appApplyCash = appBaseUrl+"v2/applyCash"; //提现
    public static final String appCashList = appBaseUrl+"v1/cashList"; //提现列表


    public static final String appNewMemberItem = appBaseUrl+"v1/newMemberItem"; //新人订货商品列表



    public static final String appGetBanner = appBaseUrl +"v1/getBanner";//顶部banner
    public static final String appSxyClassify = appBaseUrl+"v1/sxyClassify";
    public static final String appSxy = appBaseUrl+"v1/sxy";
    public static final String appSxyDetail = appBaseUrl+"v1/sxyDetail";//上新优详情

    public static final String appVipItemList = appBaseUrl+"v1/vipItemList";

    public static final String appVipItemDetailPic = appBaseUrl+"v1/vipItemDetailPic";
    public static final String appVipItemDetail = appBaseUrl+"v1/vipItemDetail";

    public static final String appSharePoster = appBaseUrl+"v1/sharePoster";
    /**
     * The address endpoints (list, add, delete, edit) share the v1 prefix and the app base.
     */
    public static final String appAddrList = appBaseUrl+"v1/addrList";//地址列表
    public static final String appAddAddr = appBaseUrl+"v1/addAddr";//添加地址
    public static final String appDelAddr = appBaseUrl+"v1/delAddr";//删除地址
    public static final String appEditAddr= appBaseUrl+"v1/editAddr";//编辑地址

    public static final String appVipItemPay = appBaseUrl+"v1/vipItemPay";//下单

    public static final String appEditPayRecord = appBaseUrl+"v1/editPayRecord";

    public static final String appItemCommend= appBaseUrl + "v1/itemCommend";


    /**
     * Whitespace around the + varies between fields but has no effect on the resulting strings.
     */
    public static final String appClassify = appBaseUrl + "v1/classify"; //首页分类接口
    public static final String appMomentCat = appBaseUrl + "v1/momentCat"; //热门圈分类
    public static final String appMomentList = appBaseUrl + "v1/momentList"; //热门圈列表
    public static final String appCopyMomentContent = appBaseUrl + "v1/copyMomentContent";
    public static final String appSourceCat = appBaseUrl + "v1/sourceCat"; //资源库分类
    public static final String appSourceList = appBaseUrl + "v1/sourceList"; //资源库列表
    public static final String appItemList = appBaseUrl + "v1/itemList"; //首页商品列表
    public static final String appPddItemList = appBaseUrl + "v1/pddItemList";//拼多多首购商品热销

    /**
     * The double space before = is cosmetic; the value is the app base plus v1/smsCode.
     */
    public static final String appSmsCode  = appBaseUrl+"v1/smsCode"; //验证码
    public static final String appSmsCodeAuthPhone  = appBaseUrl+"v1/smsCodeAuthPhone";
    public static final String appVerBindPhone  = appBaseUrl+"v1/verBindPhone";
    public static final String appSmsLogin  = appBaseUrl+"v1/smsLogin"; //登录
    public static final String appBindParentCode  = appBaseUrl+"v1/bindParentCode"; //绑定邀请码
    public static final String appCollectItem  = appBaseUrl+"v1/collectItem"; //商品收藏
    public static final String appRemoveCollectItem  = appBaseUrl+"v1/removeCollectItem"; //取消收藏
    public static final String appCollectItemList  = appBaseUrl+"v1/collectItemList";


    /**
     * appOrderList and appVipOrderList are separate paths on the same base.
     */
    public static final String appOrderList  = appBaseUrl+"v1/orderList";
    public static final String appVipOrderList  = appBaseUrl+"v1/vipOrderList";//订货订单列表

    public static final String appSuperSearch  = appBaseUrl+"v1/superSearch";//淘宝京东综合搜索
    public static final String appKeywordSearch  = appBaseUrl+"v1/keywordSearch";//关键词
    public static final String appPddSuperSearch = appBaseUrl+"v1/pddSuperSearch";//拼多多搜索

    public static final String appProfitList  = appBaseUrl+"v1/profitList"; //收益列表
    public static final String appBindAlipay = appBaseUrl+"v1/bindAlipay";//绑定支付宝
    public static final String appBindWechat = appBaseUrl+"v1/bindWechat";//绑定微信
    public static final String appFindOrder = appBaseUrl+"v1/findOrder";//查找订单
    public static final String appFanList = appBaseUrl+"v1/fanList";//粉丝列表
    public static final String appHdkFastBuy = appBaseUrl+"v1/hdkFastBuy";//拼多多首购列表
    public static final String appFastBuyTime = appBaseUrl+"v1/fastBuyTime";//拼多多首购时间

    public static final String appHotKey = appBaseUrl+"v1/hotKey";//关键词

    /**
     * Like every app* value, this is fixed at class initialization from api.app or its default.
     */
    public static final String appGetUserInfo = appBaseUrl+"v1/getUserInfo";
    public static final String appItemDetail  = appBaseUrl+"v1/itemDetail"; //商品详情
    public static final String appPddItemDetail = appBaseUrl + "v1/pddItemDetail";//拼多多详情
    public static final String appGuessLike  = appBaseUrl+"v1/guessLike";
    public static final String appRelationAuthUrl = appBaseUrl+"v1/relationAuthUrl";
    public static final String appH5Detail = appBaseUrl+"v1/h5Detail";


    public static final String appFeedbackClassify = appBaseUrl+"v1/feedbackClassify"; //问题分类
    public static final String appSubmitFeedback = appBaseUrl+"v1/submitFeedback"; //提交反馈

    public static final String appGetAgreement = appBaseUrl+"v1/getAgreement"; //获取协议
    /**
     * This is the last constant; adding a new one needs only another base-plus-path field declared
     * after the base fields.
     */
    public static final String appQas = appBaseUrl+"v1/qas";

}
