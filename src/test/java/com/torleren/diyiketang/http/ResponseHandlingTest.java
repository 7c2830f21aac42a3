/*
 * Posts through RequestBaseProvider to three endpoints and records the callbacks in Recorder.
 * Recorder writes each callback into one string, so a test checks both which callbacks ran and
 * their order. Every request test waits for "finish", since that word always ends the string. The
 * last test calls JsonUtils directly on sample bodies.
 */
package com.torleren.diyiketang.http;

import com.torleren.diyiketang.AppTest;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.bean.HotDianBean;
import com.torleren.diyiketang.utils.JsonUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What every request rests on: the provider posts the form, a JSON body reaches
 * handleActionSuccess as the bean, anything else reaches handleActionError, and start/finish
 * bracket each request.
 */
public class ResponseHandlingTest extends AppTest {

    /**
     * Appends one word per callback, and "finish" has no trailing space, so a full log reads
     * "start success finish". bean and message hold the last success object and the last error
     * message.
     */
    private static class Recorder implements HttpActionHandle {
        final StringBuilder events = new StringBuilder();
        Object bean;
        String message;

        @Override
        public void handleActionStart(String httpFlag) {
            events.append("start ");
        }

        @Override
        public void handleActionFinish(String httpFlag) {
            events.append("finish");
        }

        @Override
        public void handleActionError(String httpFlag, String message, Exception e, Object responseResult) {
            events.append("error ");
            this.message = message;
        }

        @Override
        public void handleActionSuccess(String httpFlag, Object obj) {
            events.append("success ");
            bean = obj;
        }
    }

    @Test
    public void jsonBodyIsParsedIntoTheBean() {
        Recorder r = new Recorder();
        // HomeCheckPoint answers JSON that parses into HotDianBean with resCode "1111".
        new RequestBaseProvider(app(), r).postRequest(null, "dot", URLConfig.getBaseUrl() + "/api/user/HomeCheckPoint", HotDianBean.class);
        await(() -> r.events.toString().endsWith("finish"));
        assertEquals("start success finish", r.events.toString());
        assertEquals("1111", ((HotDianBean) r.bean).getResCode());
    }

    @Test
    public void bodyThatIsNotJsonGoesToTheErrorPath() {
        Recorder r = new Recorder();
        // A path the server does not serve answers with a non-JSON body, which goes to
        // handleActionError with a null message.
        new RequestBaseProvider(app(), r).postRequest(null, "x", URLConfig.getBaseUrl() + "/api/no/such/path", HotDianBean.class);
        await(() -> r.events.toString().endsWith("finish"));
        assertEquals("start error finish", r.events.toString());
        assertNull(r.message);
    }

    @Test
    public void unreachableServerReportsTheNetwork() {
        Recorder r = new Recorder();
        // Nothing listens on port 1 of the loopback address, so the connection fails and the error
        // carries the network message.
        new RequestBaseProvider(app(), r).postRequest(null, "x", "http://127.0.0.1:1/api/user/login", HotDianBean.class);
        await(() -> r.events.toString().endsWith("finish"));
        assertEquals("请检测网络", r.message);
    }

    @Test
    public void jsonUtilsTellsSuccessFromLoginNeededAndNonJson() {
        // An object with resCode counts as success even when its resMsg reports a failure. A
        // result-and-message body, an HTML page and a JSON array all count as not success.
        assertTrue(JsonUtils.isSuccess("{\"resCode\":\"1004\",\"resMsg\":\"验证码错误\"}"));
        assertFalse(JsonUtils.isSuccess("{\"result\":\"001\",\"message\":\"请登录\"}"));
        assertFalse(JsonUtils.isSuccess("<html>502</html>"));
        assertFalse(JsonUtils.isSuccess("[1,2]"));
        // getFiledData returns the named field's string, and null when the field is absent or the
        // body is not JSON.
        assertEquals("请登录", JsonUtils.getFiledData("{\"result\":\"001\",\"message\":\"请登录\"}", "message"));
        assertNull(JsonUtils.getFiledData("{\"code\":1}", "message"));
        assertNull(JsonUtils.getFiledData("not json", "message"));
    }
}
