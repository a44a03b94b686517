/*
 * Carries one connection status value, fixed when the event is created.
 */
package event;

import com.belvinex.tim.model.enums.TIMConnectStatus;

/**
 * 用于通知连接状态
 *
 */
public class ConnectStatusEvent {

    public final TIMConnectStatus status;

    public ConnectStatusEvent(TIMConnectStatus status) {
        this.status = status;
    }
}
