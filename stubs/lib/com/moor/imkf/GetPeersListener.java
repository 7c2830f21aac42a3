// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): GetPeersListener, written for this app from its call sites.
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

/**
 * Stand-in for the 7moor customer-service SDK's GetPeersListener: receives the service groups
 * (peers) a chat can be opened with.
 */
public interface GetPeersListener {
    void onSuccess(List<Peer> peerList);

    void onFailed();
}
