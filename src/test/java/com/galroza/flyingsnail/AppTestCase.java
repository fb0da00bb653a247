package com.galroza.flyingsnail;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.http.SpUtils;
import stubs.server.BackendServer;

/** Base of the tests that run the app against the stand-in backend (one server per Robolectric sandbox). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.shared();
        app = RuntimeEnvironment.getApplication();
        // The app keeps some state in statics, which outlive a test's Application: start each test afresh.
        java.lang.reflect.Field prefs = SpUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        SingleClickAspect.setLastClickTime(SingleClickAspect.aspectOf(), 0);
        SingleClickAspect.setLastViewId(SingleClickAspect.aspectOf(), 0);
    }

    /** Each test ends settled: no sign-in settings left for the stand-in, no request still running. */
    @After
    public void settle() {
        System.clearProperty("social.uid");
        System.clearProperty("social.name");
        System.clearProperty("social.result");
        // Replies still on their way would reach the screens of the next test.
        awaitReplies();
    }

    /** Waits until no request is running, then lets the replies reach their screens. */
    protected static void awaitReplies() {
        waitFor(() -> MyApplication.getHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user in, as a finished login leaves the app: its token stored under "token". */
    protected String login(String phone) {
        String token = server.addUser(phone);
        SpUtils.putString(app, "token", token);
        return token;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** The screen an activity asked to open next, or null. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps page i of a banner (a BannerViewPager). */
    protected static void clickBannerPage(android.view.View banner, int i) {
        ((android.view.ViewGroup) ((android.view.ViewGroup) banner).getChildAt(0)).getChildAt(i).performClick();
    }

    /** Lays a list out tall enough to hold every row, so each row has its view holder. */
    protected static void layOut(androidx.recyclerview.widget.RecyclerView rv) {
        waitFor(() -> true);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    /** The tv_title texts of a list's rows as shown. */
    protected static java.util.List<String> rowTitles(androidx.recyclerview.widget.RecyclerView rv) {
        layOut(rv);
        java.util.List<String> l = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            l.add(((android.widget.TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        return l;
    }

    /** Signs out: SpUtils keeps its preferences in a static, so a token stored by an earlier test would otherwise stay. */
    protected void guest() {
        SpUtils.putString(app, "token", "");
    }

    /** Sets up state as another client of the stand-in would: a form POST with this token; returns "result". */
    protected static com.alibaba.fastjson.JSONObject api(String token, String url, Object... kv) throws java.io.IOException {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add((String) kv[i], String.valueOf(kv[i + 1]));
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("Authorization", token).post(form.build()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.alibaba.fastjson.JSON.parseObject(r.body().string()).getJSONObject("result");
        }
    }
}
