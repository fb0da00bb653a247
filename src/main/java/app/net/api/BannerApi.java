/*
 * Retrofit interface issuing a GET to "banners" with a caller-supplied Accept header, returning
 * the wrapped Bean list.
 */
package app.net.api;

import com.galroza.flyingsnail.net.base.BaseEntry;
import com.galroza.flyingsnail.net.module.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface BannerApi {
    @GET("banners")
    Observable<BaseEntry<List<Bean>>> fetchBanners(@Header("Accept")String accept);
}
