/*
 * Stores strings in one private SharedPreferences file, scoped by an SdkConfig's app key: values
 * are encoded with ByteCodec and written as hex, and reads reverse those steps. A static map
 * caches values written in this process so later reads of them skip the file.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public final class PrefsHelper {

    public static HashMap<String, String> cache = new HashMap<String, String>();

    public static String getString2(Context context, SdkConfig appInfo, String key) {
        if (appInfo == null || TextUtils.isEmpty(appInfo.getAppKey())) {
            return null;
        }
        // The cache key is the app key followed by the key, while the preference key below is the
        // reverse.
        String prefKey = appInfo.getAppKey() + key;
        String cacheValue = cache.get(prefKey);
        // An empty cached value falls through to the file; a null context then gives "" rather
        // than null.
        if (!TextUtils.isEmpty(cacheValue)) {
            return cacheValue;
        }
        String result = null;
        String spKey = key + appInfo.getAppKey();
        if (context != null && !TextUtils.isEmpty(spKey)) {
            SharedPreferences prefs = context.getSharedPreferences("d7afbc6a38848a6801f6e449f3ec8e53", Context.MODE_PRIVATE);
            String fileContent = prefs.getString(spKey, "");
            byte[] data = StringCodec.hexToBytes(fileContent);

            data = ByteCodec.decode(data);

            result = StringCodec.bytesToString(data);

            return result;
        } else {
            return "";
        }
    }

    public static void putString(Context context, SdkConfig appInfo, String key, String value) {
        if (appInfo == null || TextUtils.isEmpty(appInfo.getAppKey())) {
            return;
        }
        String spKey = key + appInfo.getAppKey();
        String cacheKey = appInfo.getAppKey() + key;
        // Cached before the checks below, so with a null context the value is seen only within
        // this process.
        cache.put(cacheKey, value);
        if (context != null && !TextUtils.isEmpty(spKey) && !TextUtils.isEmpty("d7afbc6a38848a6801f6e449f3ec8e53")
                && !TextUtils.isEmpty(value)) {
            byte[] data = StringCodec.stringToBytes(value);
            data = ByteCodec.encode(data);
            String fileContent = StringCodec.bytesToHex(data);

            SharedPreferences prefs = context.getSharedPreferences("d7afbc6a38848a6801f6e449f3ec8e53", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(spKey, fileContent);
            // commit writes synchronously on the calling thread.
            editor.commit();
        }
    }
}
