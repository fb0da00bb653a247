// Stand-in for the cn.jpush library (not served): keeps a local registration id and records opened notifications; it talks to no server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static final String KEY_OPENED = "opened_msg_ids";
    private static boolean sDebug;

    private JPushInterface() {}

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    /** The id made on first use and kept in preferences. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** Records the opened message id in preferences (one id per line). */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (msgId == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        String opened = prefs.getString(KEY_OPENED, "");
        prefs.edit().putString(KEY_OPENED, opened + msgId + "\n").apply();
        if (sDebug) {
            Log.d("JPushInterface", "notification opened: " + msgId + " sdk " + whichPushSDK);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
