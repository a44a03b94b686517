/*
 * Decides whether requests should be upgraded to HTTPS, and rewrites URLs to the https scheme. A
 * single shared instance, reached through getInstance, holds a DecisionState. init fills that
 * state from a stored preference flag and the app's target SDK, setEnabled writes the flag to both
 * preferences and state, and setForced overrides the outcome. shouldUseHttps and isHttpsAllowed
 * read the state on each call, so init must run first for the stored flag and target SDK to take
 * effect.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public final class HttpsDecisionUtil {

    public volatile DecisionState state = new DecisionState();
    public PrefsHelper logger = new PrefsHelper("HttpsDecisionUtil");

    public static HttpsDecisionUtil getInstance() {
        return InstanceHolder.instance;
    }

    public static void enable(Context context) {
        saveEnabled(context, true);
    }

    /**
     * Writes the flag under key "a3" in the "open_common" preferences, the same key init reads
     * back with a default of true.
     */
    public static void saveEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = PrefsHelper.getEditor(context, "open_common");
        PrefsHelper.putBoolean(editor, "a3", enabled);
        PrefsHelper.save(editor);
    }

    public static boolean isBlocked() {
        return false;
    }

    public static final class DecisionState {
        public int targetSdkVersion = 0;
        public boolean enabled = true;
        public final boolean defaultEnabled = true;
        public boolean forced = false;

        public DecisionState() {
        }

        /**
         * Fills the target SDK only once, so a value above zero is kept and later calls with
         * another context change nothing; a null context leaves it at zero.
         */
        public final void updateTargetSdk(Context context) {
            if (context == null) {
                return;
            }
            if (this.targetSdkVersion <= 0) {
                this.targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
            }
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Forced always yields true. Otherwise the device must run SDK 28 or later, and when
         * enabled the app's target SDK must also be 28 or later; for example, device 30 with
         * target 26 gives false when enabled but true when disabled.
         */
        public final boolean isHttpsRequired() {
            if (!forced) {
                boolean sdk28Above = Build.VERSION.SDK_INT >= 28;
                if (enabled) {
                    // an unknown target SDK counts as 28
                    int targetSdk = this.targetSdkVersion > 0 ? this.targetSdkVersion : 28;
                    sdk28Above = sdk28Above && targetSdk >= 28;
                }
                if (!sdk28Above) {
                    return false;
                }
            }
            return true;
        }

        public final void setForced(boolean forced) {
            this.forced = forced;
        }

    }

    public static final class InstanceHolder {
        public static HttpsDecisionUtil instance = new HttpsDecisionUtil();
    }

    public static String toHttps(String originalUrl) {
        if (!TextUtils.isEmpty(originalUrl) && !originalUrl.startsWith("https")) {
            try {
                final Uri parsed = Uri.parse(originalUrl);
                Uri.Builder builder = parsed.buildUpon();
                builder.scheme("https");
                return builder.build().toString();
            } catch (Throwable ignore) {
            }
        }
        return originalUrl;
    }

    public final boolean shouldUseHttps(boolean force) {
        if (isBlocked()) {
            return false;
        }
        // A true force argument wins over the stored state, but only after the isBlocked check.
        return force || isHttpsAllowed();
    }

    public final void init(Context context) {
        // The state field is public and can be set to null from outside, so each method here
        // recreates it before use.
        if (state == null) {
            state = new DecisionState();
        }
        state.setEnabled(PrefsHelper.getBoolean(context, "open_common", "a3", true));
        // 更新目标版本
        state.updateTargetSdk(context);
        HttpsConfig.getInstance(context).load();
    }

    public final void setEnabled(Context context, boolean enabled) {
        if (state == null) {
            state = new DecisionState();
        }
        // Persisting first lets the value survive a restart, and updating the in-memory state
        // keeps the current process in step without calling init again.
        saveEnabled(context, enabled);
        state.setEnabled(enabled);
    }

    public final void setForced(boolean forced) {
        if (state == null) {
            state = new DecisionState();
        }
        state.setForced(forced);
    }

    public final boolean isHttpsAllowed() {
        if (state == null) {
            state = new DecisionState();
        }
        return state.isHttpsRequired();
    }

}
