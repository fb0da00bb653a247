/*
 * Adapts an RxJava Observer of BaseEntry<T> into two abstract callbacks, onSuccess and onFailure,
 * plus optional showLoading and onFinish hooks. showLoading runs on subscribe and each emitted
 * envelope goes to onSuccess. onFinish runs on completion or error; on error it runs before the
 * exception is classified and passed to onFailure along with fields parsed from an HTTP error
 * body. Exceptions from either callback are caught and printed, never passed back into the stream.
 */
package com.galroza.flyingsnail.net.base;

import android.accounts.NetworkErrorException;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    protected Context mContext;
    /**
     * These three fields stay null unless onError parses an HTTP error body containing the
     * matching key, and whatever they hold is passed straight to onFailure.
     */
    private String errors;
    private String status_code;//错误代码
    private String title;//错误名称
    private String labelTxt;
    public BaseObserver(Context context,String labelTxt){
        this.mContext = context;
        this.labelTxt=labelTxt;
    }

    /**
     * This constructor leaves labelTxt null.
     */
    public BaseObserver(Context context) {
        this.mContext = context;
    }


    @Override
    public void onSubscribe(Disposable d) {
        showLoading();
    }

    @Override
    public void onNext(BaseEntry<T> t) {
        // The catch means a throwing onSuccess does not reach onError; the stream carries on as if
        // the item was handled.
        try {
            onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }


    @Override
    public void onError(Throwable e) {
        // onFinish runs first, so a subclass's cleanup (e.g. hiding a loader) happens even when
        // onFailure later throws.
        onFinish();
        try {
            if (e instanceof retrofit2.adapter.rxjava2.HttpException) {
                // response() can be read here because the instanceof check above guarantees the
                // cast.
                ResponseBody body = ((HttpException) e).response().errorBody();
                if (body != null) {
                    try {
                        // OkHttp's ResponseBody.string() consumes the body, so it can be read only
                        // once. For example, {"message":"x"} sets title to x and leaves
                        // status_code and errors null.
                        String errorJson = body.string();
                        JSONObject errorObj = new JSONObject(errorJson);
                        if (errorObj.has("message")) {
                            title = errorObj.getString("message");
                        }
                        if (errorObj.has("status_code")) {
                            status_code = errorObj.getString("status_code");
                        }
                        if (errorObj.has("errors")) {
                            errors = errorObj.getString("errors");
                        }
                    } catch (Exception parseError) {
                        parseError.printStackTrace();
                    }
                }
            }
            // isNetWorkError is true only for these five types. An HttpException always reports
            // false.
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof SocketTimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure(e, true,title,status_code,errors);   // 无网络
            } else {
                onFailure(e, false,title,status_code,errors); // 未知错误
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * onSuccess may throw; onNext catches and prints the exception.
     */
    protected abstract void onSuccess(BaseEntry<T> value) throws Exception;

    /**
     * isNetWorkError is decided by the exception type alone; title, statusCode and errors may each
     * be null.
     */
    protected abstract void onFailure(Throwable e, boolean isNetWorkError, String title,String statusCode,String errors) throws Exception;

    //重写要做的事情
    protected void onFinish() {
    }

    /**
     * This is a no-op by default; override it to react at subscription time, before any item or
     * error arrives.
     */
    protected void showLoading() {

    }
}
