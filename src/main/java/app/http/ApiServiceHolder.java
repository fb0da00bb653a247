/*
 * Provides one process-wide Retrofit-backed BannerApi built on the application's shared OkHttp
 * client. getInstance creates the holder once under double-checked locking, and getService builds
 * the API proxy on first use and returns that same proxy afterwards.
 */
package app.http;

import com.galroza.flyingsnail.common.MyApplication;

import app.net.api.BannerApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceHolder {
    private static volatile ApiServiceHolder instance;
    private BannerApi service;

    public static ApiServiceHolder getInstance() {
        if (instance == null) {
            synchronized (ApiServiceHolder.class) {
                if (instance == null) {
                    instance = new ApiServiceHolder();
                }
            }
        }
        return instance;
    }

    public BannerApi getService() {
        if (service == null) {
            // The base URL comes from the api.app system property, with the built-in address as
            // fallback; responses are decoded with Gson, and calls can return RxJava 2 types.
            service = new Retrofit.Builder().client(MyApplication.getHttpClient())
                    .baseUrl(System.getProperty("api.app", "http://api.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(BannerApi.class);
        }
        return service;
    }
}
