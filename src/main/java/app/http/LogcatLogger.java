/*
 * Forwards each OkHttp log line to Logcat at warning level under the shared Constants.TAG.
 */
package app.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

final class LogcatLogger implements HttpLoggingInterceptor.Logger {
  @Override public void log(String message) {
    Log.w(Constants.TAG, "log: "+message);
  }
}
