/*
 * Holds an SDK's identity settings both as plain fields and as encoded copies tagged with
 * ConfigField keys. The Builder collects the plain values, build() checks them, and the
 * constructor copies them and fills each encoded field with StringCodec.encode of its plain value.
 * When an instance has only encoded fields set, the getters for sdk id, app key, type and packages
 * decode them on first call and cache the result in the plain field. The package list travels as
 * one string joined with semicolons.
 */
package com.amap.api.col.crashreport;

import android.text.TextUtils;

@ConfigKey(key = "a")
public final class SdkConfig {
    public String sdkName;
    public String sdkId;
    public String appKey;
    public String version;
    public String type;
    public String[] packages = null;

    @ConfigField(key = "a2", type = 6)
    public String encodedSdkId;
    @ConfigField(key = "a1", type = 6)
    public String encodedAppKey;
    @ConfigField(key = "a3", type = 6)
    public String encodedVersion;
    @ConfigField(key = "a4", type = 6)
    public String encodedPackages;
    @ConfigField(key = "a5", type = 6)
    public String encodedType;
    @ConfigField(key = "a6", type = 2)
    public int enabled = 1;

    /**
     * Each entry is followed by ";", the last one included, so {"a","b"} gives "a;b;". An empty
     * array gives "" and null gives null.
     */
    public static String joinPackages(String[] strPgs) {
        if (strPgs == null) return null;
        try {
            StringBuilder sb = new StringBuilder();
            String[] array = strPgs;
            int index = 0;
            int length = array.length;
            while (index < length) {
                String s = array[index];
                sb.append(s);
                sb.append(";");
                index++;
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * String.split drops trailing empty strings, so "a;b;" gives {"a","b"} and the output of
     * joinPackages round-trips. Null input throws inside the try and returns null.
     */
    public static String[] splitPackages(String str) {
        try {
            return str.split(";");
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z ? 1 : 0;
    }

    public final String[] getPackages() {
        // A non-empty plain array wins over encodedPackages; decoding only runs when the array is
        // null or empty.
        if ((this.packages == null || this.packages.length == 0)
                && !TextUtils.isEmpty(this.encodedPackages)) {
            this.packages = splitPackages(StringCodec.decode(this.encodedPackages));
        }
        // packages stays null when nothing was set and encodedPackages is empty, so this returns
        // null; callers get a copy, so changes to the returned array
        // never reach this config.
        return this.packages == null ? null : ((String[]) this.packages.clone());
    }

    public final String getAppKey() {
        // Decodes once; later calls return the cached appKey.
        if (TextUtils.isEmpty(this.appKey) && !TextUtils.isEmpty(this.encodedAppKey)) {
            this.appKey = StringCodec.decode(this.encodedAppKey);
        }
        return this.appKey;
    }

    public final boolean isEnabled() {
        return this.enabled == 1;
    }

    public final String getSdkId() {
        if (TextUtils.isEmpty(this.sdkId) && !TextUtils.isEmpty(this.encodedSdkId)) {
            this.sdkId = StringCodec.decode(this.encodedSdkId);
        }
        return this.sdkId;
    }

    public final String getSdkName() {
        return this.sdkName;
    }

    public final String getType() {
        if (TextUtils.isEmpty(this.type) && !TextUtils.isEmpty(encodedType)) {
            this.type = StringCodec.decode(this.encodedType);
        }
        // With neither a plain nor an encoded type, "standard" is stored, so later calls skip
        // decoding.
        if (TextUtils.isEmpty(this.type))
            this.type = "standard";
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        if (o == this) return true;
        if (SdkConfig.class != o.getClass()) return false;
        try {
            SdkConfig other = (SdkConfig) o;
            // Reads the plain fields directly rather than through the decoding getters, so a
            // config filled only through encoded fields has a null appKey and lands in the catch.
            if (this.appKey.equals(other.appKey) && this.sdkName.equals(other.sdkName)
                    && this.sdkId.equals(other.sdkId))
                return true;
        } catch (Throwable e) {
            // missing fields make the configs unequal
        }

        return false;
    }

    /**
     * Leaves every plain field null and enabled at 1, so the getters fall back to whatever encoded
     * fields are set afterwards.
     */
    public SdkConfig() {
    }

    // used by Builder.build()
    public SdkConfig(Builder builder, byte b) {
        this(builder);
    }

    public SdkConfig(Builder builder) {
        // sdkName takes the builder's sdkId and sdkId takes sdkIdOverride; the Builder constructor
        // sets both from its second argument, so they differ only after setSdkIdOverride.
        this.sdkName = builder.getSdkId(builder);
        this.sdkId = Builder.getSdkIdOverride(builder);
        this.appKey = Builder.getAppKey(builder);
        this.version = Builder.getVersion(builder);
        this.enabled = Builder.isEnabled(builder) ? 1 : 0;
        this.type = Builder.getType(builder);
        this.packages = Builder.getPackages(builder);

        // Runs after the plain fields are set; packages are joined before encoding.
        this.encodedSdkId = StringCodec.encode(this.sdkId);
        this.encodedAppKey = StringCodec.encode(this.appKey);
        this.encodedVersion = StringCodec.encode(this.version);
        this.encodedPackages = StringCodec.encode(joinPackages(this.packages));
        this.encodedType = StringCodec.encode(this.type);
    }

    public final static class Builder {
        public String sdkIdOverride;
        public String version;
        public String type = "standard";
        public String appKey;
        public String sdkId;
        public boolean enabled = true;
        public String[] packages = null;

        /**
         * The first argument becomes appKey, and the second becomes both sdkId and sdkIdOverride.
         * For example, Builder("k", "id", "1.0") gives appKey "k" and sdkId "id".
         */
        public Builder(String sdkId, String sdkIdOverride, String version) {
            this.sdkIdOverride = sdkIdOverride;
            this.sdkId = sdkIdOverride;
            this.version = version;
            this.appKey = sdkId;
        }

        public final Builder setSdkIdOverride(String sdkIdOverride) {
            this.sdkIdOverride = sdkIdOverride;
            return this;
        }

        public final Builder setPackages(String[] packages) {
            // Copies the array so later edits to the caller's array do not reach the config; null
            // leaves the previous value in place.
            if (packages != null)
                this.packages = packages.clone();
            return this;
        }

        public final SdkConfig build() throws ConfigException {
            // packages starts as null, so build fails unless setPackages was given a non-null
            // array.
            if (this.packages == null) {
                throw new ConfigException("sdk packages is null");
            }else {
                return new SdkConfig(this, (byte) 0);
            }
        }

        public static String getType(Builder builder) {
            return builder.type;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static String[] getPackages(Builder builder) {
            return builder.packages;
        }

        public static String getSdkIdOverride(Builder builder) {
            return builder.sdkIdOverride;
        }

        public static String getSdkId(Builder builder) {
            return builder.sdkId;
        }

        public static String getVersion(Builder builder) {
            return builder.version;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }
    }


}
