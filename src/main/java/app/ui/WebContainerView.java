/*
 * Abstract FrameLayout base for web containers tied to an Activity and a version string.
 * Subclasses supply command handling, readiness and reset, while shared helpers resume WebView
 * timers and write cookies.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebContainerView extends FrameLayout {
    public static final String VERSION_1 = "v1";
    public static final String VERSION_2 = "v2";
    public Activity activity;
    public final String version;

    public WebContainerView(Activity context, String version) {
        super(context);
        this.activity = context;
        this.version = version;
    }

    public abstract void onCommand(String command);

    public abstract boolean isReady();

    public abstract void reset();

    public static void resumeWebTimers(WebView webView) {
        if (webView != null) {
            // Errors from resumeTimers are swallowed so a failing WebView cannot break the caller.
            try {
                webView.resumeTimers();
            } catch (Throwable th) {

            }
        }
    }

    public void syncCookie(String url, String cookie) {
        if (!TextUtils.isEmpty(cookie)) {
            // The sync manager must be created before getInstance is used; syncing before and
            // after setCookie flushes the cookie. A null or empty cookie does nothing.
            CookieSyncManager.createInstance(activity.getApplicationContext()).sync();
            CookieManager.getInstance().setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        }

    }

    public boolean isVersion1() {
        // Comparing from the constant side means a null version simply counts as not v1.
        return VERSION_1.equals(this.version);
    }
}
