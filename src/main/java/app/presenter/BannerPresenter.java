/*
 * Presenter that loads banners through the shared API service and hands the results to its view
 * through BannerCallback.
 */
package app.presenter;

import android.content.Context;

import app.http.ApiServiceHolder;

import com.galroza.flyingsnail.net.module.Bean;
import com.galroza.flyingsnail.net.module.MainContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BannerPresenter implements MainContract.presenter {
    MainContract.View view;
    private List<Bean> list;
    private Context context;
    private Bean bean;

    public BannerPresenter(Context context, MainContract.View v) {
        this.context = context;
        view = v;
    }

    @Override
    public void banners() {
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the callback's view updates happen on the UI thread.
        ApiServiceHolder.getInstance().getService().fetchBanners("application/prs.task.v1+json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerCallback(this, context));
    }
}
