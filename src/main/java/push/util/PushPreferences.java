/*
 * Stores push SDK settings in one SharedPreferences file, "shared_msg_sdk", through a singleton
 * that is built on first use. The constructor takes the app context from PushService and, when
 * FbeUtils reports an FBE build on API 24 or later, switches to device-protected storage. Every
 * getter and setter goes through getPreferences, which returns null when no context was available;
 * setters then do nothing and getters return their defaults. Int and long writes use apply, which
 * is asynchronous, while the string and boolean writes use commit, which is synchronous.
 */
package push.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.push.PushService;

import defaults.PreferenceDefaults;

public class PushPreferences {
    public static final String KEY_DECRYPT_TAG = "decryptTag";
    public static final String KEY_DEFAULT_CHANNEL = "hasDefaultChannelCreated";
    public static final String KEY_SDK_VERSION = "lastUpLoadInfoSDKVersionName";
    public static final String KEY_UNIQUE_ID = "lastUploadInfoUniqueID";
    public static final String PREFS_NAME = "shared_msg_sdk";
    /**
     * Set only in the constructor; if PushService had no app context at that moment it stays null,
     * so prefs can never be created for this instance.
     */
    public Context appContext;
    /**
     * Guards the one-time creation of prefs in getPreferences.
     */
    public Object lock = new Object();
    public SharedPreferences prefs;

    public static class Holder {
        /**
         * The constructor runs when Holder is first initialized, which happens on the first
         * getInstance call, so the context PushService holds at that moment is the one kept.
         */
        public static PushPreferences INSTANCE = new PushPreferences();
    }

    public static PushPreferences getInstance() {
        return Holder.INSTANCE;
    }

    private PushPreferences() {
        Context appContext2 = PushService.getInstance().getAppContext();
        if (appContext2 != null) {
            this.appContext = getStorageContext(appContext2);
        }
        Context context = this.appContext;
        if (context != null) {
            this.prefs = context.getSharedPreferences(PREFS_NAME, 0);
        }
    }

    public void putInt(String str, int i) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt(str, i);
            edit.apply();
        }
    }

    public int getInt(String str, int i) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getInt(str, i) : i;
    }

    public long getLong(String str, long j) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getLong(str, j) : j;
    }

    public final Context getStorageContext(Context context) {
        boolean fbeVersion = FbeUtils.isFbeVersion();
        McsLogger.d("fbeVersion is " + fbeVersion);
        // For example, an FBE build on API 23 still gets the application context, because
        // createDeviceProtectedStorageContext exists only from API 24.
        if (!fbeVersion || Build.VERSION.SDK_INT < 24) {
            return context.getApplicationContext();
        }
        return context.createDeviceProtectedStorageContext();
    }

    public void putUniqueId(String str) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putString(KEY_UNIQUE_ID, str).commit();
        }
    }

    public boolean hasDefaultChannel() {
        SharedPreferences preferences = getPreferences();
        return preferences != null && preferences.getBoolean(KEY_DEFAULT_CHANNEL, false);
    }

    public void setDefaultChannelCreated(boolean z) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_DEFAULT_CHANNEL, z).commit();
        }
    }

    public void putSdkVersion() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // Always writes the fixed "3.0.0" under the key that getSdkVersion reads; no value is
            // passed in.
            preferences.edit().putString("lastUpLoadInfoSDKVersionName", "3.0.0").commit();
        }
    }

    public void putDecryptTag(String str) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putString(KEY_DECRYPT_TAG, str).commit();
        }
    }

    public void putLong(String str, long j) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong(str, j);
            edit.apply();
        }
    }

    /**
     * Same result as getInt(str, 0).
     */
    public int getIntOrZero(String str) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt(str, 0);
        }
        return 0;
    }

    public String getUniqueId() {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getString(KEY_UNIQUE_ID, "") : "";
    }

    public String getSdkVersion() {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getString("lastUpLoadInfoSDKVersionName", "") : "";
    }

    public long getLongOrDefault(String str) {
        SharedPreferences preferences = getPreferences();
        // Falls back to PreferenceDefaults.DEFAULT_LONG both when the key is missing and when no
        // preferences exist.
        return preferences != null ? preferences.getLong(str, PreferenceDefaults.DEFAULT_LONG) : PreferenceDefaults.DEFAULT_LONG;
    }

    public String getDecryptTag() {
        SharedPreferences preferences = getPreferences();
        // Returns "DES" when no tag was stored or when no preferences exist.
        return preferences != null ? preferences.getString(KEY_DECRYPT_TAG, "DES") : "DES";
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        synchronized (this.lock) {
            // Checks again under the lock so that a thread which waited does not create the
            // preferences a second time.
            SharedPreferences sharedPreferences2 = this.prefs;
            if (sharedPreferences2 != null) {
                return sharedPreferences2;
            }
            Context context = this.appContext;
            if (context == null) {
                // sharedPreferences2 is null at this point, so callers receive null.
                return sharedPreferences2;
            }
            this.prefs = context.getSharedPreferences(PREFS_NAME, 0);
            return this.prefs;
        }
    }
}
