/*
 * Carries one payment response object, stored in a final field.
 */
package event;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * 用于通知支付结果
 *
 */
public class PayResponseEvent {

    public final PayResp resp;

    public PayResponseEvent(PayResp resp) {
        this.resp = resp;
    }
}
