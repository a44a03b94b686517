package com.belvinex.tim;

import com.belvinex.tim.model.TIMConnectHost;

/** Gives the address of the IM server; called off the main thread and may block. */
public interface TIMHostFetcher {
    TIMConnectHost fetchHost();
}
