/*
 * Holds shared strings and codes for the HTTP layer, plus a debug logger that writes to Logcat
 * under TAG.
 */
package app.http;

import android.util.Log;

public class Constants {
  private static boolean debugEnabled = true;

  public static String TAG = "logger";

  public static int successCode = 200;
  public static String successMsg = "success";
  public static String loadingText = "正在加载";
  public static String loginText = "正在登录";


  public static void debug(String msg){
    if(debugEnabled){
      Log.d(TAG, msg);
    }
  }
}
