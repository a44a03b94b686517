package com.belvinex.tim.manager;

import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMOnlineStatusResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the current client and its listeners, and tells them of every change. */
public class TIManager {
    private static final TIManager INSTANCE = new TIManager();

    private TIMClient imClient;
    private TIMTokenFetcher tokenFetcher;
    final List<TIMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    final List<TIMOnlineStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    public static TIManager getInstance() {
        return INSTANCE;
    }

    public TIMClient getImClient() {
        return imClient;
    }

    public TIMTokenFetcher getTokenFetcher() {
        return tokenFetcher;
    }

    /** Makes the client current, with its token fetcher and listeners. */
    public void attach(TIMClient client, TIMTokenFetcher fetcher, List<TIMessageListener> messages,
                       List<TIMOnlineStatusListener> statuses) {
        imClient = client;
        tokenFetcher = fetcher;
        messageListeners.clear();
        messageListeners.addAll(messages);
        statusListeners.clear();
        statusListeners.addAll(statuses);
    }

    public void detach(TIMClient client) {
        if (imClient == client) {
            imClient = null;
            tokenFetcher = null;
            messageListeners.clear();
            statusListeners.clear();
        }
    }

    public List<TIMessageListener> getMessageListeners() {
        return messageListeners;
    }

    public void notifyOnlineStatusListener(TIMOnlineStatusResult result) {
        if (imClient != null) {
            imClient.setConnectStatus(result.getStatus());
        }
        for (TIMOnlineStatusListener listener : statusListeners) {
            listener.statusChange(result);
        }
    }
}
