/*
 * Builds an OkHttp logging interceptor that sends full request and response lines, headers and
 * bodies to Logcat through LogcatLogger.
 */
package app.http;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogging {
    public static HttpLoggingInterceptor createLoggingInterceptor() {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogcatLogger());
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      return loggingInterceptor;
    }
}
