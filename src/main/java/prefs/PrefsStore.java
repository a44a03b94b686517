/*
 * Wraps one private SharedPreferences file named by realName, buffering writes and removals in a
 * lazily created editor until commitWithTimestamp stores them together with a "t" timestamp. The
 * key "t" is reserved for that timestamp and cannot be written or removed through putString or
 * remove. With a null Context there are no preferences, so reads return "" and writes do nothing.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringUtils;

public class PrefsStore {

    public String prefsName;
    public Context context;
    public boolean skipTimestamp;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;

    public PrefsStore(Context c, String profileName, String realName, boolean processSpecific, boolean skipTs) {
        this.skipTimestamp = skipTs;
        this.prefsName = realName;
        this.context = c;
        if (c != null) {
            this.prefs = c.getSharedPreferences(realName, Context.MODE_PRIVATE);
        }

    }

    /**
     * A missing key and a stored empty string both come back as "".
     */
    public String getString(String key) {
        if (this.prefs != null) {
            String stored = this.prefs.getString(key, "");
            if (!StringUtils.isEmpty(stored)) {
                return stored;
            }
        }
        return "";
    }

    public void putString(String key, String value) {
        // "t" is reserved for the commit timestamp
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return;
        }
        this.ensureEditor();
        if (this.editor != null) {
            this.editor.putString(key, value);
        }
    }

    /**
     * Returns true when nothing is pending. The same editor stays in the field after committing,
     * so later puts reuse it.
     */
    public boolean commitWithTimestamp() {
        long now = System.currentTimeMillis();
        boolean ok = true;
        SharedPreferences.Editor e = this.editor;
        if (e != null) {
            if (!this.skipTimestamp && this.prefs != null) {
                e.putLong("t", now);
            }
            ok = this.editor.commit();
        }
        // reload the preferences after committing
        if (this.prefs != null && this.context != null) {
            this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        }
        return ok;
    }

    /**
     * Does nothing without preferences, leaving editor null for the callers' null checks.
     */
    public final void ensureEditor() {
        if (this.editor == null && this.prefs != null) {
            this.editor = this.prefs.edit();
        }
    }

    public void remove(String key) {
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return;
        }
        this.ensureEditor();
        if (this.editor != null) {
            this.editor.remove(key);
        }
    }

}
