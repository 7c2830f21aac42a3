// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): IMChatManager, written for this app from its call sites.
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.db.dao.InfoDao;
import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 7moor customer-service SDK's IMChatManager (the chat server is not rebuilt).
 * init checks its arguments (a context, an access id and a user id are needed), records the
 * connection in InfoDao and reports success or failure to the InitListener on the main thread;
 * getPeers answers, once initialised, a single service group ("在线客服").
 */
public class IMChatManager {

    private static IMChatManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InitListener initListener;
    private boolean initialised;

    private IMChatManager() {
    }

    public static synchronized IMChatManager getInstance() {
        if (sInstance == null) {
            sInstance = new IMChatManager();
        }
        return sInstance;
    }

    public void setOnInitListener(InitListener listener) {
        initListener = listener;
    }

    /**
     * @param receiverAction action of the app's new-message broadcast (kept, never sent here)
     * @param accessId       the app's access id at the service
     * @param userName       name shown to the agents
     * @param userId         the app's user id
     */
    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        final boolean ok = context != null && accessId != null && accessId.length() > 0
                && userId != null && userId.length() > 0;
        if (ok) {
            InfoDao.getInstance().connect(accessId, userId);
        }
        initialised = ok;
        final InitListener listener = initListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.oninitSuccess();
                } else {
                    listener.onInitFailed();
                }
            }
        });
    }

    public void getPeers(final GetPeersListener listener) {
        final boolean ok = initialised;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!ok) {
                    listener.onFailed();
                    return;
                }
                List<Peer> peers = new ArrayList<>();
                peers.add(new Peer("10000", "在线客服"));
                listener.onSuccess(peers);
            }
        });
    }
}
