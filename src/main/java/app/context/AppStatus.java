/*
 * Process-wide singleton holding a version code, a retry count and an enabled flag through plain
 * getters and setters; the values live only in memory, start at 0 and false, and nothing here
 * checks or persists them.
 */
package app.context;

public class AppStatus {
    public static AppStatus instance;
    public int versionCode;
    public int retryCount;
    public boolean enabled;

    public static synchronized AppStatus getInstance() {
        if (instance == null) instance = new AppStatus();
        return instance;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
