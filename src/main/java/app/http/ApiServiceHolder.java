package app.http;

import com.galroza.flyingsnail.common.MyApplication;

import app.net.api.BannerApi;
import retrofit2.w;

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
            service = new w.a_2().a(MyApplication.getHttpClient())
                    .a("http://api.example/api/")
                    .a(retrofit2.a.a.a_2.create())
                    .a(retrofit2.adapter.rxjava2.g_2.a())
                    .a()
                    .a(BannerApi.class);
        }
        return service;
    }
}
