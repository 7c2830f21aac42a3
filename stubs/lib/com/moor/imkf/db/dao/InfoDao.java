// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): InfoDao, written for this app from its call sites.
package com.moor.imkf.db.dao;

/**
 * Stand-in for the 7moor customer-service SDK's InfoDao: holds the connection made by
 * IMChatManager.init (its connection id is made from the access id and the user id).
 */
public class InfoDao {

    private static InfoDao sInstance;

    private String connectionId = "";

    private InfoDao() {
    }

    public static synchronized InfoDao getInstance() {
        if (sInstance == null) {
            sInstance = new InfoDao();
        }
        return sInstance;
    }

    public synchronized void connect(String accessId, String userId) {
        this.connectionId = accessId + "@" + userId;
    }

    /** 未初始化时为空串 */
    public synchronized String getConnectionId() {
        return connectionId;
    }
}
