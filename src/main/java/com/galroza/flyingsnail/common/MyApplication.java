/*
 * Application entry point. It stores the application context in a static field, sets up the toast,
 * activity stack and push libraries at process start, and holds one shared OkHttpClient that is
 * built on first request.
 */
package com.galroza.flyingsnail.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;

import java.util.concurrent.TimeUnit;

import app.helper.ActivityStackManager;
import app.http.HttpLogging;
import app.net.api.AppInterceptor;
import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;

/**
 * 项目中的 Application
 */
public final class MyApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * volatile lets the double-checked lazy build in getHttpClient publish a fully built client to
     * other threads.
     */
    private static volatile OkHttpClient sHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 吐司工具类
        ToastUtils.init(this);
        // Activity 栈管理
        ActivityStackManager.getInstance().init(this);
        // 极光推送
        JPushInterface.init(this);
    }

    /**
     * 全局共用的 OkHttpClient：带上登录 token，打印请求日志
     */
    public static OkHttpClient getHttpClient() {
        // Double-checked locking. The outer check skips the lock once a client exists; the inner
        // check stops two racing threads from each building a client.
        if (sHttpClient == null) {
            synchronized (MyApplication.class) {
                if (sHttpClient == null) {
                    // Connect timeout is 10 s, read and write are 60 s each; the interceptors run
                    // in the order they are added, logging first and then AppInterceptor.
                    sHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(HttpLogging.createLoggingInterceptor())
                            .addInterceptor(new AppInterceptor())
                            .build();
                }
            }
        }
        return sHttpClient;
    }
}
