package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMOnlineStatusResult;

/** Told each time the connection's state changes. */
public interface TIMOnlineStatusListener {
    void statusChange(TIMOnlineStatusResult result);
}
