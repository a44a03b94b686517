/*
 * Holds two process-wide static key strings; apiKey is only read here and stagedKey only written.
 */
package app.search;

/**
 * 接口key缓存类
 */
public final class ApiKeyStore {

    public static String apiKey;
    public static String stagedKey;

    public static String getApiKey() {
        return apiKey;
    }

    public static void setStagedKey(String key) {
        stagedKey = key;
    }
}
