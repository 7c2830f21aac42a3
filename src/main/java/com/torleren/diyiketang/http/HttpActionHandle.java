/*
 * Callbacks a caller passes with each request; httpFlag echoes the caller's flag so one handler
 * can serve several requests.
 */
package com.torleren.diyiketang.http;

public interface HttpActionHandle {
    void handleActionStart(String httpFlag);

    void handleActionFinish(String httpFlag);

    void handleActionError(String httpFlag, String message, Exception e, Object responseResult);

    void handleActionSuccess(String httpFlag, Object obj);
}
