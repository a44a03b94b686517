package com.belvinex.tim.model;

/** Where the IM server listens, as the host fetcher's reply gives it. */
public class TIMConnectHost {
    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
