/*
 * Passes each response through unchanged except for its body, which is replaced by an
 * HttpUtils.ProgressResponseBody built from the original body and the listener given at
 * construction.
 */
package app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络拦截器：把响应体包成能报告下载进度的 ProgressResponseBody
 */
class ProgressInterceptor implements Interceptor {

    final HttpUtils httpUtils;
    final HttpUtils.ProgressListener listener;

    ProgressInterceptor(HttpUtils httpUtils, HttpUtils.ProgressListener listener) {
        this.httpUtils = httpUtils;
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The wrap happens after proceed, on the response that is returned up the chain.
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new HttpUtils.ProgressResponseBody(response.body(), listener))
                .build();
    }
}
