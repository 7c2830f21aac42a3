// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): InitListener, written for this app from its call sites.
package com.moor.imkf;

/**
 * Stand-in for the 7moor customer-service SDK's InitListener: told whether IMChatManager.init
 * succeeded.
 */
public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
