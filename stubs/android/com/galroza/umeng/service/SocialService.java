// A stand-in for the WeChat/QQ sign-in and share service: sign-in answers with a user taken from
// system properties, and every share is recorded in memory.
package com.galroza.umeng.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SocialService {

    /** One signed-in user. */
    public static final class User {
        public final String uid;
        public final String name;
        public final String avatar;

        User(String uid, String name, String avatar) {
            this.uid = uid;
            this.name = name;
            this.avatar = avatar;
        }
    }

    /** One recorded share. */
    public static final class Share {
        public final String platform;
        public final String title;
        public final String content;
        public final String imageUrl;
        public final String targetUrl;

        Share(String platform, String title, String content, String imageUrl, String targetUrl) {
            this.platform = platform;
            this.title = title;
            this.content = content;
            this.imageUrl = imageUrl;
            this.targetUrl = targetUrl;
        }
    }

    /** Thrown when sign-in fails; see {@link #login(String)}. */
    public static final class SocialException extends Exception {
        SocialException(String message) {
            super(message);
        }
    }

    private static final List<Share> SHARES = new ArrayList<>();

    private SocialService() {}

    /**
     * Signs in on the given platform. The property social.result decides the outcome: "ok" (the
     * default) returns the user from social.uid, social.name and social.avatar, "cancel" returns
     * null, and "error" throws.
     */
    public static User login(String platform) throws SocialException {
        String result = System.getProperty("social.result", "ok");
        if ("cancel".equals(result)) {
            return null;
        }
        if ("error".equals(result)) {
            throw new SocialException(System.getProperty("social.error", "sign-in failed"));
        }
        return new User(
                System.getProperty("social.uid", "social-uid-1"),
                System.getProperty("social.name", "user"),
                System.getProperty("social.avatar", ""));
    }

    public static synchronized void share(String platform, String title, String content, String imageUrl, String targetUrl) {
        SHARES.add(new Share(platform, title, content, imageUrl, targetUrl));
    }

    public static synchronized List<Share> getShares() {
        return Collections.unmodifiableList(new ArrayList<>(SHARES));
    }

    public static synchronized void clearShares() {
        SHARES.clear();
    }
}
