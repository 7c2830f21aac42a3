// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): Peer, written for this app from its call sites.
package com.moor.imkf.model.entity;

import java.io.Serializable;

/**
 * Stand-in for the 7moor customer-service SDK's Peer: a service group a chat can be opened with.
 */
public class Peer implements Serializable {

    private String id;
    private String name;

    public Peer() {
    }

    public Peer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
