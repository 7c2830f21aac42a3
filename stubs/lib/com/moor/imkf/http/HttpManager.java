// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): HttpManager, written for this app from its call sites.
package com.moor.imkf.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the 7moor customer-service SDK's HttpManager (the chat server is not rebuilt):
 * getWebchatGlobleConfig answers, for a connection made by IMChatManager.init, a global config
 * whose schedule (smart routing) is switched off, so that the app goes on to the service groups;
 * without a connection it fails.
 */
public class HttpManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getWebchatGlobleConfig(String connectionId, final HttpResponseListener listener) {
        final String body = configBody(connectionId);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (body == null) {
                    listener.onFailed();
                } else {
                    listener.onSuccess(body);
                }
            }
        });
    }

    private static String configBody(String connectionId) {
        if (connectionId == null || connectionId.length() == 0) {
            return null;
        }
        try {
            JSONObject schedule = new JSONObject();
            schedule.put("scheduleEnable", false);
            schedule.put("scheduleId", "");
            schedule.put("processId", "");
            JSONObject body = new JSONObject();
            body.put("Succeed", true);
            body.put("connectionId", connectionId);
            body.put("scheduleConfig", schedule);
            return body.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
