/*
 * Carries one wallet model, stored in a final field at construction.
 */
package event;

import com.belvinex.shejiao.model.WalletModel;

/**
 * 用于通知钱包更新
 *
 */
public class WalletEvent {

    public final WalletModel model;

    public WalletEvent(WalletModel model) {
        this.model = model;
    }
}
