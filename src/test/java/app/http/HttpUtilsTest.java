/*
 * Tests HttpUtils.get with a Recorder handler that stores whichever callback fires. Each test
 * stores a token, sends one GET to the user-info endpoint and polls the main looper until a field
 * is set. It then checks the parsed reply and its side effects: the invite-code screen opening for
 * sub_code 2004, and the token being cleared on a 401 code.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.activity.InviteCodeActivity;

import org.junit.Test;

/** The rules every network job rests on: ResponseCallback's dispatch of the stand-in's replies. */
public class HttpUtilsTest extends AppTestCase {

    /** Records which handler method the reply reached. */
    static class Recorder extends HttpUtils.ResponseHandler {
        /**
         * volatile so that values written by a callback are seen by the waitFor polling loop,
         * whichever thread delivers them.
         */
        volatile String raw, error, success;

        /**
         * String.valueOf turns a null message into "null", so error is set, and done becomes true,
         * for any exception.
         */
        @Override public void onError(Exception e) { error = String.valueOf(e.getMessage()); }
        @Override public void onSuccess(String body) { success = body; }
        @Override public void onRawResponse(String body) { raw = body; }

        boolean done() { return raw != null || error != null || success != null; }
    }

    private Recorder get(String url) {
        Recorder recorder = new Recorder();
        HttpUtils.get(url, recorder);
        waitFor(recorder::done);
        return recorder;
    }

    @Test
    public void okReplyWithTheStoredTokenReachesOnRawResponse() {
        login("13800000001");
        Recorder recorder = get(ApiUrls.appGetUserInfo);
        assertNull(recorder.error);
        assertEquals(1000, JSON.parseObject(recorder.raw).getJSONObject("result").getIntValue("sub_code"));
        assertEquals("13800000001", JSON.parseObject(recorder.raw).getJSONObject("result").getJSONObject("data").getJSONObject("self").getString("phone"));
    }

    @Test
    public void subCode2004OpensInviteCodeScreen() {
        login("13800000002");
        // Clearing parent on the user's record is the setup under which the reply carries sub_code
        // 2004, which the test expects to launch InviteCodeActivity.
        server.user("13800000002").put("parent", "");
        Recorder recorder = get(ApiUrls.appGetUserInfo);
        assertEquals(2004, JSON.parseObject(recorder.raw).getJSONObject("result").getIntValue("sub_code"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(InviteCodeActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void unknownTokenGets401AndClearsTheStoredToken() {
        SpUtils.putString(app, "token", "Bearer nobody");
        Recorder recorder = get(ApiUrls.appGetUserInfo);
        assertEquals(401, JSON.parseObject(recorder.success).getIntValue("code"));
        // Passing requires getString2 to yield an empty string; the non-empty default "x" keeps a
        // returned default from passing.
        assertTrue(SpUtils.getString2(app, "token", "x").isEmpty());
    }
}
