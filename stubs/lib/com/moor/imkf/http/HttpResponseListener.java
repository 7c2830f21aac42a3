// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): HttpResponseListener, written for this app from its call sites.
package com.moor.imkf.http;

/**
 * Stand-in for the 7moor customer-service SDK's HttpResponseListener: receives the body of a
 * service request, or its failure.
 */
public interface HttpResponseListener {
    void onSuccess(String responseInfo);

    void onFailed();
}
