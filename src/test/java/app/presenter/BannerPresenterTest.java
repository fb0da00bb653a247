/*
 * Checks that BannerPresenter.banners delivers the backend's two banners to
 * MainContract.View.getListBean. Screen records only that callback and ignores the rest. The test
 * polls until the list arrives, then checks the count, the first banner's image path and the
 * second banner's link.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.net.module.Bean;
import com.galroza.flyingsnail.net.module.MainContract;

import org.junit.Test;

import java.util.List;

/** BannerPresenter fetches the banners through BannerApi and hands them to its view. */
public class BannerPresenterTest extends AppTestCase {

    /** The view: keeps what the presenter hands it. */
    static class Screen implements MainContract.View {
        /**
         * Stays null until getListBean runs, which is the condition waitFor polls for. A reply
         * delivered through any other callback leaves it null and ends in a timeout.
         */
        List<Bean> banners;

        @Override public void getListBean(List<Bean> beanList) { banners = beanList; }
        @Override public void setErrorMessage(String message) { }
        @Override public void setMessage(String message) { }
        @Override public void setResult(String result) { }
        @Override public void upToken(String token) { }
        @Override public void getBean(Bean bean) { }
        @Override public void getListBean_second(List<Bean> beanList) { }
        @Override public void getListBean_third(List<Bean> beanList) { }
        @Override public void getListBean_fourth(List<Bean> beanList) { }
        @Override public void setContent(String token) { }
    }

    @Test
    public void bannersFromTheBackendReachTheView() {
        Screen screen = new Screen();
        new BannerPresenter(app, screen).banners();
        waitFor(() -> screen.banners != null);
        assertEquals(2, screen.banners.size());
        assertTrue(screen.banners.get(0).getBanner_url().endsWith("/img/b_top1.png"));
        assertTrue(screen.banners.get(1).getLink().endsWith("/page/activity"));
    }
}
