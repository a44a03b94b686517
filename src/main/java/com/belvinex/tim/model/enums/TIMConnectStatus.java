package com.belvinex.tim.model.enums;

/** The IM connection's state, as the client reports it to its status listeners. */
public enum TIMConnectStatus {
    ONLINE,
    CONNECTING,
    OFFLINE
}
