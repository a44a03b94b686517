// Stand-in for com.heytap.msp.push.mode.BaseMode (OPPO/Heytap push SDK, not served): a message
// received from push, told apart by its type.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
