/*
 * Holds one authorization response, stored in a final field at construction.
 */
package event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class AuthResponseEvent {

    public final SendAuth.Resp resp;

    public AuthResponseEvent(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
