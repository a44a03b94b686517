/*
 * Sets up crash reporting for one SDK: init builds an SdkConfig, keeps the application context and
 * saves the config through configStore, and upload loads the saved configs and hands them to
 * UploadManager with the current config and enabled flag. Before a successful init, context and
 * appInfo are null.
 */
package com.amap.api.col.crashreport;

import android.content.Context;

import java.util.List;

public final class CacheManager {
    public Context context;
    public SdkConfig appInfo;
    public boolean enabled = true;
    public String storeKey = "40C27E38DCAD404B5465362914090908";
    public AppInfoStore configStore = new AppInfoStore("40C27E38DCAD404B5465362914090908");

    public final void init(Context context, boolean enabled, String sdkName, String sdkVersion, String appKey, String[] sdkPackages) {
        try {
            SdkConfig appInfo = new SdkConfig.Builder(sdkName, sdkVersion, sdkName)
                    .setPackages(sdkPackages).setSdkIdOverride(appKey).build();
            // With a null context or a builder ConfigException nothing is stored and the fields
            // keep their old values.
            if (context != null) {
                this.context = context.getApplicationContext();
                this.appInfo = appInfo;
                this.enabled = enabled;
                configStore.saveAppInfo(this.context, appInfo);
            }
        } catch (ConfigException e) {
        }
    }

    public final void upload(String crashCategory, String severity) {
        List<SdkConfig> appInfos = configStore.loadAppInfos(context);
        // reads the singleton holder before the upload call
        UploadManager uploadManager = UploadManager.Holder.instance;
        UploadManager.upload(context, crashCategory, severity, appInfos, enabled, appInfo);
    }
}
