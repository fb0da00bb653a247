/*
 * Observer for the banner request that passes its outcome to the presenter's view: the failure
 * message goes to setErrorMessage, and the entry's data list goes to getListBean. The context goes
 * to BaseObserver; the failure flag, code and data are not passed on.
 */
package app.presenter;

import android.content.Context;

import com.galroza.flyingsnail.net.base.BaseEntry;
import com.galroza.flyingsnail.net.base.BaseObserver;
import com.galroza.flyingsnail.net.module.Bean;

import java.util.List;

class  BannerCallback  extends BaseObserver<List<Bean>> {

    final BannerPresenter presenter;

    BannerCallback(BannerPresenter bannerPresenter, Context context) {
        super(context);
        this.presenter = bannerPresenter;
    }

    @Override
    protected void onFailure(Throwable e, boolean netWork, String msg, String code,
                             String data) throws Exception {
        presenter.view.setErrorMessage(msg);
    }

    @Override
    protected void onSuccess(BaseEntry<List<Bean>> listBaseEntry) throws Exception {
        presenter.view.getListBean(listBaseEntry.getData());
    }
}
