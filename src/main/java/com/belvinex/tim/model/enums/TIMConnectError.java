package com.belvinex.tim.model.enums;

/** Why the IM connection is offline. */
public enum TIMConnectError {
    /** No token fetcher was added to the client. */
    TOKEN_FETCHER_ERROR,
    /** No token could be had, or the server refused it. */
    TOKEN_ERROR,
    /** The bind message could not be written. */
    LOGIN_ERROR,
    /** No host could be had, or the connection to it failed or dropped. */
    NETWORK_ERROR
}
