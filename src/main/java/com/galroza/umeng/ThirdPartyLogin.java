/*
 * Groups the login callback interface with an immutable holder for the user fields a platform
 * returns. UmengHelper.login builds a UserInfo and calls at most one of the three listener methods
 * per attempt.
 */
package com.galroza.umeng;

/**
 * 第三方登录的回调和用户信息
 */
public final class ThirdPartyLogin {

    private ThirdPartyLogin() {}

    /**
     * 登录结果监听
     */
    public interface LoginListener {

        void onLoginSuccess(Platform platform, UserInfo userInfo);

        void onLoginError(Platform platform, Throwable t);

        void onLoginCancel(Platform platform);
    }

    /**
     * 第三方平台的用户信息
     */
    public static final class UserInfo {

        /**
         * All three fields are final and set once in the constructor. Any of them may be null,
         * since nothing checks them.
         */
        private final String uid;
        private final String nickname;
        private final String avatar;

        public UserInfo(String uid, String nickname, String avatar) {
            this.uid = uid;
            this.nickname = nickname;
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
