package app.net.api;

import com.galroza.flyingsnail.net.base.BaseEntry;
import com.galroza.flyingsnail.net.module.Bean;

import io.reactivex.w;

import java.util.List;

import retrofit2.b.f_2;
import retrofit2.b.i;

/**
 * BannerPresenter passes "application/prs.task.v1+json" as the accept argument.
 */
public interface BannerApi {
    @f_2("banners")
    w<BaseEntry<List<Bean>>> fetchBanners(@i("Accept")String accept);
}
