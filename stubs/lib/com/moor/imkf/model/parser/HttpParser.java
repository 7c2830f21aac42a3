// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): HttpParser, written for this app from its call sites.
package com.moor.imkf.model.parser;

import org.json.JSONObject;

/**
 * Stand-in for the 7moor customer-service SDK's HttpParser: reads parts of the service's answers.
 */
public class HttpParser {

    /**
     * The "scheduleConfig" object of a global-config answer as JSON text, or null when it has none.
     */
    public static String getScheduleConfig(String responseInfo) {
        try {
            JSONObject body = new JSONObject(responseInfo);
            JSONObject schedule = body.optJSONObject("scheduleConfig");
            return schedule == null ? null : schedule.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
