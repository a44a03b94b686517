/*
 * Holds an envelope and a body string; parseBody reads the body as a JSON object and yields null
 * when it is null, empty or unparseable.
 */
package letter;

import android.text.TextUtils;

import util.LogUtil;

import org.json.JSONObject;

public final class Letter {

    public final String envelop;
    public final String body;

    public Letter(final String envelop, final String body) {
        this.envelop = envelop;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelop() {
        return envelop;
    }

    public JSONObject parseBody() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }

        try {
            return new JSONObject(body);
        } catch (Exception e) {
            // Failure is only logged, not rethrown; callers see null just as for an empty body.
            LogUtil.logException(e);
        }

        return null;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>",
            envelop, body);
    }
}
