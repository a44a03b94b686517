package com.belvinex.tim;

/** Gives the login token reply; called off the main thread and may block. */
public interface TIMTokenFetcher {
    String fetchToken();
}
