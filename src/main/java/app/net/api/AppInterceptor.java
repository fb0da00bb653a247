/*
 * Adds an Authorization header to requests that lack one; the value is what SpUtils.getString2
 * returns for key "token", passed on as is.
 */
package app.net.api;

import com.galroza.flyingsnail.common.MyApplication;

import java.io.IOException;

import app.http.SpUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求带上登录后保存的 token（Authorization 请求头）；请求自己带了的不覆盖
 */
public class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Skipped when the request already has the header or the application context is not set;
        // an empty token adds nothing.
        if (request.header("Authorization") == null && MyApplication.context != null) {
            String token = SpUtils.getString2(MyApplication.context, "token", "");
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header("Authorization", token).build();
            }
        }
        return chain.proceed(request);
    }
}
