/*
 * Keeps saved SdkConfig entries as a JSON array string stored through PrefsHelper under the key
 * "rbck", scoped by the store's own config built in the constructor. saveAppInfo turns one config
 * into an object with fields "a" to "d" and writes it as a one-element array; loadAppInfos reads
 * the string back and runs each object through parseAppInfo, dropping any that fail. If the
 * constructor's builder throws, appInfo stays null and both methods find nothing to read or write.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoStore {

    /**
     * Scope for this store's own preference entries, not one of the saved configs; while it is
     * null PrefsHelper returns null on reads and skips writes.
     */
    public SdkConfig appInfo = null;

    public AppInfoStore(String appKey) {
        try {
            appInfo = new SdkConfig.Builder(appKey, "1.0", "1.0.0")
                    .setPackages(new String[]{"info"})
                    .build();
        } catch (ConfigException e) {
        }
    }

    /**
     * Reads "a" as both the first and third builder arguments, "b" as the second and "c" as the id
     * override, reversing the fields saveAppInfo writes from getAppKey, getSdkName and getSdkId.
     * Any failure returns null, including an object with no "d" array, since optJSONArray then
     * gives null and length() throws.
     */
    public static SdkConfig parseAppInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            String appKey = jsonObject.optString("a");
            String sdkVersion = jsonObject.optString("b");
            String sdkName = jsonObject.optString("c");
            final List<String> strings = new ArrayList<String>();
            JSONArray jsonArray = jsonObject.optJSONArray("d");
            for (int i = 0; i < jsonArray.length(); i++) {
                strings.add(jsonArray.getString(i));
            }
            return new SdkConfig.Builder(appKey, sdkVersion, appKey)
                    .setSdkIdOverride(sdkName)
                    .setPackages(strings.toArray(new String[0])).build();
        } catch (Throwable e) {
            return null;
        }
    }

    public final List<SdkConfig> loadAppInfos(Context context) {
        // No saved value gives null, which is read as an empty array and yields an
        // empty list.
        String keyValue = PrefsHelper.getString2(context, appInfo, "rbck");
        List<SdkConfig> appInfos;
        try {
            JSONArray jsonArray = new JSONArray(keyValue == null ? "[]" : keyValue);
            // Both branches start an empty list, and entries that are not objects or parse to null
            // are skipped, so the list never holds null.
            if (jsonArray.length() == 0) {
                appInfos = new ArrayList<SdkConfig>();
            } else {
                appInfos = new ArrayList<SdkConfig>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = null;
                    SdkConfig appInfo = null;
                    try {
                        jsonObject = jsonArray.getJSONObject(i);
                        appInfo = parseAppInfo(jsonObject);
                    } catch (JSONException e) {
                        //ignore
                    }

                    if (appInfo != null) {
                        appInfos.add(appInfo);
                    }
                }
            }
        } catch (JSONException e) {
            appInfos = new ArrayList<SdkConfig>();
        }
        return appInfos;
    }

    public final void saveAppInfo(Context context, SdkConfig appInfo) {
        if (appInfo == null) {
            return;
        }
        // Only the given config is serialized, so the saved array always holds exactly one object
        // and each save overwrites the previous one.
        List<SdkConfig> appInfos = new ArrayList<SdkConfig>();
        appInfos.add(appInfo);

        JSONArray jsonArray = null;
        if (appInfos.size() == 0) {
            jsonArray = new JSONArray();
        } else {
            jsonArray = new JSONArray();
            for (SdkConfig appReport : appInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("a", appReport.getAppKey());
                    jsonObject.put("b", appReport.getSdkName());
                    jsonObject.put("c", appReport.getSdkId());
                    JSONArray packageArray = new JSONArray();
                    // A null package array writes an empty "d" array, which parseAppInfo reads
                    // back as no packages.
                    for (int i = 0; appReport.getPackages() != null
                            && i < appReport.getPackages().length; i++) {
                        packageArray.put(appReport.getPackages()[i]);
                    }
                    jsonObject.put("d", packageArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(jsonObject);
            }
        }
        String object = jsonArray.toString();
        if (TextUtils.isEmpty(object)) {
            return;
        }
        PrefsHelper.putString(context, this.appInfo, "rbck", object);
    }

}
