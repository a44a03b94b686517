package app.search;

import android.text.TextUtils;

/**
 * Holds SDK credentials in both plain and encoded form. Getters decode the encoded form lazily
 * when the plain field is empty.
 */
public final class SdkConfig2 {
    public String appKey;

    public String appSecret;
    public String encryptedSecret;

    public String packageName;
    public String encryptedPackageName;

    public String token;
    public String encryptedToken;

    /**
     * This stays null until a builder sets it or getSdkPackages decodes encryptedPackages.
     */
    public String[] sdkPackages = null;
    public String encryptedPackages;

    public String mode;
    public String encryptedMode;

    public int status = 1;

    public final String[] getSdkPackages() {
        String[] packages = sdkPackages;
        if ((packages == null || packages.length == 0) && !TextUtils.isEmpty(encryptedPackages)) {

            // The decoded list is cached, so later calls skip decoding.
            sdkPackages = splitPackages(StringDecoder.decode(encryptedPackages));
        }
        // If the array is still null here, because neither source had data, null is returned.
        // Callers receive a copy, so edits to it do not change this object.
        return sdkPackages == null ? null : sdkPackages.clone();
    }

    public SdkConfig2() {
    }

    /**
     * Adds a trailing separator: {"a","b"} becomes "a;b;". Returns null for a null array.
     */
    public static String joinPackages(String[] packages) {
        if (packages == null) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (String value : packages) {
                sb.append(value);
                sb.append(";");
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * String.split drops trailing empty strings, so "a;b;" splits back into {"a","b"}. A null
     * input is caught and returns null.
     */
    public static String[] splitPackages(String joined) {
        try {
            return joined.split(";");
        } catch (Throwable e) {
            e.printStackTrace();

            return null;
        }
    }

    public static final class SdkConfigBuilder {
        public String appKey;
        public String appSecret;
        public String packageName;
        public String token;

        public boolean enabled = true;
        public String mode = "standard";

        public String[] packages = null;

        public SdkConfigBuilder(String packageName, String appKey, String token) {
            this.appKey = appKey;
            // The secret defaults to the app key until setAppSecret replaces it.
            this.appSecret = appKey;
            this.token = token;
            this.packageName = packageName;
        }

        public static boolean isEnabled(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.enabled;
        }

        public static String getAppKey(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.appKey;
        }

        public static String getAppSecret(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.appSecret;
        }

        public static String getPackageName(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.packageName;
        }

        public static String getToken(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.token;
        }

        public static String getMode(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.mode;
        }

        public static String[] getPackages(SdkConfigBuilder sdkConfigBuilder) {
            return sdkConfigBuilder.packages;
        }

        public final SdkConfigBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public final SdkConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final SdkConfigBuilder setPackages(String[] packages) {
            // A null argument keeps the previous value rather than clearing it.
            if (packages != null) {
                this.packages = (String[]) packages.clone();
            }
            return this;
        }

        public final SdkConfig2 build() throws HttpException {
            // Packages are required, because getSdkPackages on the built object relies on them.
            if (this.packages == null) {
                throw new HttpException("sdk packages is null");
            }
            return new SdkConfig2(this, (byte) 0);
        }
    }

    public SdkConfig2(SdkConfigBuilder sdkConfigBuilder) {
        this.appKey = SdkConfigBuilder.getAppKey(sdkConfigBuilder);
        this.appSecret = SdkConfigBuilder.getAppSecret(sdkConfigBuilder);
        this.packageName = SdkConfigBuilder.getPackageName(sdkConfigBuilder);
        this.token = SdkConfigBuilder.getToken(sdkConfigBuilder);
        // Status is 1 when enabled and 0 otherwise. isEnabled checks for exactly 1.
        this.status = SdkConfigBuilder.isEnabled(sdkConfigBuilder) ? 1 : 0;
        this.mode = SdkConfigBuilder.getMode(sdkConfigBuilder);
        this.sdkPackages = SdkConfigBuilder.getPackages(sdkConfigBuilder);
        // The encoded copies are computed once, here, and are not updated if the plain fields
        // change later.
        this.encryptedSecret = StringDecoder.encode(this.appSecret);
        this.encryptedPackageName = StringDecoder.encode(this.packageName);
        this.encryptedToken = StringDecoder.encode(this.token);
        this.encryptedPackages = StringDecoder.encode(joinPackages(this.sdkPackages));
        this.encryptedMode = StringDecoder.encode(this.mode);
    }

    public SdkConfig2(SdkConfigBuilder sdkConfigBuilder, byte b) {
        this(sdkConfigBuilder);
    }

    public final void resetStatus() {
        this.status = 1;
    }

    public final String getPackageName() {
        if (TextUtils.isEmpty(this.packageName) && !TextUtils.isEmpty(this.encryptedPackageName)) {
            this.packageName = StringDecoder.decode(this.encryptedPackageName);
        }
        return this.packageName;
    }

    public final String getAppSecret() {
        if (TextUtils.isEmpty(this.appSecret) && !TextUtils.isEmpty(this.encryptedSecret)) {
            this.appSecret = StringDecoder.decode(this.encryptedSecret);
        }
        return this.appSecret;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    /**
     * Decodes lazily, then falls back to "standard" when the mode is still empty.
     */
    public final String getMode() {
        if (TextUtils.isEmpty(this.mode) && !TextUtils.isEmpty(this.encryptedMode)) {
            this.mode = StringDecoder.decode(this.encryptedMode);
        }
        if (TextUtils.isEmpty(this.mode)) {
            this.mode = "standard";
        }
        return this.mode;
    }

    public final boolean isEnabled() {
        return this.status == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // An exact class match, so subclasses never compare equal.
        if (SdkConfig2.class != obj.getClass()) {
            return false;
        }
        try {
            SdkConfig2 sdkConfig = (SdkConfig2) obj;
            // Only package name, app key and secret are compared. A null field throws, which the
            // catch turns into false.
            return this.packageName.equals(sdkConfig.packageName) && this.appKey.equals(sdkConfig.appKey) && this.appSecret.equals(sdkConfig.appSecret);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.packageName == null ? 0 : this.packageName.hashCode();
        result = 31 * result + (this.appKey == null ? 0 : this.appKey.hashCode());
        result = 31 * result + (this.appSecret == null ? 0 : this.appSecret.hashCode());
        return result;
    }
}
