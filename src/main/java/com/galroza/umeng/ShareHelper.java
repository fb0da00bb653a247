/*
 * Holds share content in ShareHelperImpl and sends it through SocialService by platform name,
 * reporting the outcome to an optional ShareCallback. ShareHelper itself has only a private
 * constructor and serves as a namespace for the callback interface and the content holder.
 */
package com.galroza.umeng;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.galroza.umeng.service.SocialService;

/**
 * 第三方分享
 */
public final class ShareHelper {

    private ShareHelper() {}

    /**
     * 分享结果监听
     */
    public interface ShareCallback {

        void onSuccess(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    /**
     * 分享的内容
     */
    public static final class ShareHelperImpl {

        private final Context mContext;
        private String mTitle;
        private String mContent;
        private String mImageUrl;
        private String mTargetUrl;
        private int mIconRes;

        public ShareHelperImpl(Context context) {
            mContext = context;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setTargetUrl(String targetUrl) {
            mTargetUrl = targetUrl;
        }

        public void setIconRes(@DrawableRes int id) {
            mIconRes = id;
        }

        public String getTargetUrl() {
            return mTargetUrl;
        }

        /**
         * 分享到某个平台
         */
        public void share(Platform platform, ShareCallback callback) {
            // Success is reported as soon as SocialService.share returns without throwing.
            // onCancel is not called from here. Only RuntimeException is caught, so an Error
            // propagates to the caller.
            try {
                // The platform is passed as its enum name, for example "WECHAT". Fields that were
                // never set are passed as null.
                SocialService.share(platform.name(), mTitle, mContent, mImageUrl, mTargetUrl);
                if (callback != null) {
                    callback.onSuccess(platform);
                }
            } catch (RuntimeException e) {
                if (callback != null) {
                    callback.onError(platform, e);
                }
            }
        }
    }
}
