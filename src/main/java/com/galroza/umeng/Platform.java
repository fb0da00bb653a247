package com.galroza.umeng;

/**
 * 第三方平台
 */
public enum Platform {

    /** 微信 */
    WECHAT,
    /** 微信朋友圈 */
    CIRCLE,
    /** QQ */
    QQ,
    /** QQ 空间 */
    QZONE
}
