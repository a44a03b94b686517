/*
 * Keeps two boolean flags per app key, saved as text under "sckey" and "scisf" through
 * PrefsHelper; getInstance hands out one shared instance per app key from a static map.
 */
package com.amap.api.col.crashreport;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SettingsStore {
    public SdkConfig appInfo;

    public SettingsStore(SdkConfig appInfo) {
        this.appInfo = appInfo;
    }

    public static SettingsStore getInstance(SdkConfig appInfo) {
        // A later call with another config of the same app key gets the first instance, still
        // bound to the first config.
        if (InstanceHolder.instances.get(appInfo.getAppKey()) == null) {
            InstanceHolder.instances.put(appInfo.getAppKey(), new SettingsStore(appInfo));
        }
        return InstanceHolder.instances.get(appInfo.getAppKey());
    }

    public static final class InstanceHolder {
        public static Map<String, SettingsStore> instances = new HashMap<String, SettingsStore>();
    }

    public final void saveFlags(Context context, boolean needUpload, boolean uploadOnWifi) {
        PrefsHelper.putString(context, appInfo, "sckey", String.valueOf(needUpload));
        // The second flag is written only when the first is true, so saving false leaves the old
        // second value in place.
        if (needUpload) {
            PrefsHelper.putString(context, appInfo, "scisf", String.valueOf(uploadOnWifi));
        }
    }

    public final boolean isSckeyEnabled(Context context) {
        String requireError = PrefsHelper.getString2(context, appInfo, "sckey");
        try {
            // Boolean.parseBoolean gives true only for "true" in any case, so null or other text
            // reads as false.
            return Boolean.parseBoolean(requireError);
        } catch (Throwable t) {
            return false;
        }

    }

    public final boolean isScisfEnabled(Context context) {
        String wifiUpload = PrefsHelper.getString2(context, appInfo, "scisf");
        try {
            return Boolean.parseBoolean(wifiUpload);
        } catch (Throwable t) {
            return true;
        }
    }
}
