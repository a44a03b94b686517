package com.belvinex.tim.model.enums;

/** The server's answer to a sent message. */
public enum TIMSendStatus {
    SUCCESS,
    FAILURE
}
