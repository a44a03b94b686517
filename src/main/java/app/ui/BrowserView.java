/*
 * Builds a vertical browser panel: a toolbar with back and refresh icons and a one-line title, a
 * thin progress bar, and a WebView that fills the rest. The constructor creates all three
 * children, so the other methods can assume they exist. Page and chrome callbacks go to the
 * WebClientHandler and WebChromeHandler installed through the proxy setters, and toolbar clicks go
 * to the BrowserEventListener. A handler that returns true consumes the event; otherwise the
 * default WebView behavior runs. A static main-looper Handler re-enables toolbar buttons after a
 * short delay.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;

import util.IconDecoder;
import util.DeviceInfo;

import biz.BizSession;

/**
 * The options object and the three optional callback targets are the only inputs that change
 * behavior; every child view is exposed through public fields and getters.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused", "ConstantConditions"})
public class BrowserView extends LinearLayout {
    // Fields are public and mutable, but the toolbar reads showToolbar only once at construction,
    // while showProgress is read again on every progress callback.
    public static final class BrowserOptions {
        public boolean showToolbar;
        public boolean showProgress;

        public BrowserOptions(final boolean showToolbar, final boolean showProgress) {
            this.showToolbar = showToolbar;
            this.showProgress = showProgress;
        }

        /**
         * Static accessors that read the flags; both throw NullPointerException on null, which
         * cannot happen for the constructor's options since null is replaced with defaults there.
         */
        public static boolean isShowToolbar(final BrowserOptions p0) {
            return p0.showToolbar;
        }

        public static boolean isShowProgress(final BrowserOptions p0) {
            return p0.showProgress;
        }
    }

    // Receives toolbar clicks; the click listener calls at most one of these per click, based on
    // which button was pressed.
    public interface BrowserEventListener {
        void onBackClicked(final BrowserView browserView);

        void onRefreshClicked(final BrowserView browserView);
    }

    // Receives the chrome callbacks; onJsPrompt2's return value is passed back to the WebView
    // unchanged, so true means the handler has taken over the prompt result.
    public interface WebChromeHandler {
        void onReceivedTitle2(final BrowserView browserView, final String s);

        boolean onJsPrompt2(final BrowserView browserView, final String s, final String s2, final String s3, final JsPromptResult jsPromptResult);
    }

    // Each method except shouldOverrideUrl returns true to suppress the default WebViewClient
    // handling of that event; shouldOverrideUrl returning true stops the WebView from loading the
    // URL itself.
    public interface WebClientHandler {
        boolean shouldOverrideUrl(final BrowserView browserView, final String s);

        boolean onPageStarted2(final BrowserView browserView, final String s);

        boolean onPageFinished2(final BrowserView browserView, final String s);

        boolean onReceivedSslError2(final BrowserView browserView, final SslErrorHandler sslErrorHandler, final SslError sslError);

        boolean onReceivedError2(final BrowserView browserView, final int p0, final String p1, final String p2);
    }

    // Created once per process on the main looper, so delayed runnables posted through it always
    // run on the UI thread, whatever thread posts them.
    public static Handler mainHandler;

    static {
        BrowserView.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Never null: the constructor substitutes a toolbar-off, progress-off default.
    public final BrowserOptions options;
    // Cached display density used by toPx for every size in the layout.
    public final float density;

    // Stored at construction; nothing in this class reads it.
    public final BizSession environment;

    public TextView titleView;
    public ImageView backButton;
    public ImageView refreshButton;
    public WebView webView;
    public ProgressBar progressBar;

    // All three callback fields are read at event time, not captured, so reassigning a field
    // changes the target of the next event.
    public BrowserEventListener eventListener;
    public WebChromeHandler chromeHandler;
    public WebClientHandler clientHandler;

    public BrowserView(final Context context, final BizSession environment, final BrowserOptions options) {
        this(context, null, environment, options);
    }

    // Order matters: options and density must be set before the init methods, because initToolbar
    // reads the options and all three use toPx. The children are added top to bottom as toolbar,
    // progress bar, WebView.
    public BrowserView(final Context context, final AttributeSet set, final BizSession environment, final BrowserOptions options) {
        super(context, set);
        this.options = ((options == null) ? new BrowserOptions(false, false) : options);
        this.environment = environment;
        this.density = context.getResources().getDisplayMetrics().density;
        // Vertical orientation stacks the three children in the order the init calls add them.
        this.setOrientation(LinearLayout.VERTICAL);
        this.initToolbar(context);
        this.initProgressBar(context);
        this.initWebView(context);
    }

    // Converts density-independent units to pixels by truncation, e.g. density 1.5 turns 25 into
    // 37.5, stored as 37; density 2.0 turns 48 into 96.
    public final int toPx(final int orgnPx) {
        return (int)(orgnPx * this.density);
    }

    // Detaches the WebView from this layout and clears both clients before destroy, so no further
    // page or chrome callbacks reach the handlers. The webView field still points at the destroyed
    // instance, so no other method here may be called afterwards.
    public void destroyWebView() {
        this.removeAllViews();
        this.webView.removeAllViews();
        this.webView.setWebViewClient(null);
        this.webView.setWebChromeClient(null);
        this.webView.destroy();
    }

    // Builds the horizontal toolbar row at 48 units high, with this order from left: back icon,
    // one-unit divider, title, refresh icon.
    public final void initToolbar(final Context context) {
        final LinearLayout toolbar = new LinearLayout(context);
        toolbar.setBackgroundColor(-218103809);
        toolbar.setOrientation(0);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        // Visibility is fixed here from the options; GONE removes the row from layout entirely
        // rather than leaving an empty gap.
        toolbar.setVisibility((BrowserOptions.isShowToolbar(this.options) ? View.VISIBLE : View.GONE));
        this.addView(toolbar, new LinearLayout.LayoutParams(-1, this.toPx(48)));
        (this.backButton = new ImageView(context)).setOnClickListener(this.clickListener);
        this.backButton.setScaleType(ImageView.ScaleType.CENTER);
        this.backButton.setImageDrawable(IconDecoder.decodeDrawable(
                "iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg==",
                context));
        this.backButton.setPadding(this.toPx(12), 0, this.toPx(12), 0);
        toolbar.addView(this.backButton, new LinearLayout.LayoutParams(-2, -2));
        final View divider = new View(context);
        divider.setBackgroundColor(-2500135);
        toolbar.addView(divider, new LinearLayout.LayoutParams(this.toPx(1), this.toPx(25)));
        (this.titleView = new TextView(context)).setTextColor(-15658735);
        this.titleView.setTextSize(17.0f);
        this.titleView.setMaxLines(1);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Weight 1 makes the title take all width left over by the icons and divider, so a long
        // title is cut with an ellipsis instead of pushing the refresh icon off screen.
        final LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        titleViewLayoutParams.setMargins(this.toPx(17), 0, 0, 0);
        titleViewLayoutParams.weight = 1.0f;
        toolbar.addView(this.titleView, titleViewLayoutParams);
        (this.refreshButton = new ImageView(context)).setOnClickListener(this.clickListener);
        this.refreshButton.setScaleType(ImageView.ScaleType.CENTER);
        this.refreshButton.setImageDrawable(IconDecoder.decodeDrawable(
                "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII=",
                context));
        this.refreshButton.setPadding(this.toPx(12), 0, this.toPx(12), 0);
        toolbar.addView(this.refreshButton, new LinearLayout.LayoutParams(-2, -2));
    }

    // configureWebView is called again after the load request, in addition to the call made during
    // initWebView.
    public void loadUrl(final String url) {
        this.webView.loadUrl(url);
        BaseListAdapter.configureWebView(this.webView);
    }

    // Appends the device suffix to whatever agent string the WebView already has; it runs once
    // during initWebView, and any further call would append the suffix a second time.
    @SuppressWarnings("deprecation")
    public void appendUserAgent(final WebView webView, final Context context) {
        final String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(ua + DeviceInfo.getUserAgentSuffix(context));
    }

    // Sends array as the request body of a POST to url, bypassing the configureWebView step that
    // loadUrl adds.
    public void postUrl(final String url, final byte[] array) {
        this.webView.postUrl(url, array);
    }

    // The maximum of 100 matches the 0 to 100 progress values that onProgressChanged passes
    // straight to setProgress.
    public final void initProgressBar(final Context context) {
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        this.progressBar.setMax(100);
        this.progressBar.setBackgroundColor(-218103809);
        this.addView(this.progressBar, new LinearLayout.LayoutParams(-1, this.toPx(2)));
    }

    // Configures the WebView with JavaScript and DOM storage on and file and content access off,
    // then adds it last with full width and height, so it fills the space below the toolbar and
    // progress bar.
    public final void initWebView(final Context context) {
        (this.webView = new WebView(context)).setVerticalScrollbarOverlay(true);
        this.appendUserAgent(this.webView, context);
        final WebSettings webSettings = this.webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With multiple windows off, links and scripts that target a new window load in this
        // WebView, as no chrome client here creates windows.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheMaxSize(5242880L);
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        // File access, file-URL cross access and content access are all turned off, so pages
        // cannot read local files or content providers through this WebView.
        webSettings.setAllowFileAccess(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(1);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(false);
        this.webView.setVerticalScrollbarOverlay(true);
        // Downloads are handed off to an external app
        this.webView.setDownloadListener(new DownloadListener() {
            // p0 is the download URL; it is opened with an ACTION_VIEW intent, and any failure,
            // such as no app able to handle it, is swallowed so the page keeps running.
            public void onDownloadStart(final String p0, final String p1, final String p2, final String p3, final long p4) {
                try {
                    final Uri uri = Uri.parse(p0);
                    final Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
                catch (Throwable throwable) {}
            }
        });
        // Drop the built-in JavaScript interfaces, falling back to reflection
        try {
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
        }
        catch (Exception e2) {
            try {
                final Method m = this.webView.getClass().getMethod("removeJavascriptInterface", new Class[0]);
                if (m != null) {
                    m.invoke(this.webView, "searchBoxJavaBridge_");
                    m.invoke(this.webView, "accessibility");
                    m.invoke(this.webView, "accessibilityTraversal");
                }
            }
            catch (Throwable throwable2) {}
        }
        // Called after all settings and listeners above are applied and before the view is
        // attached.
        BaseListAdapter.configureWebView(this.webView);
        this.addView(this.webView, new LinearLayout.LayoutParams(-1, -1));
    }

    public ImageView getBackButton() {
        return this.backButton;
    }

    public ProgressBar getProgressbar() {
        return this.progressBar;
    }

    public ImageView getRefreshButton() {
        return this.refreshButton;
    }

    public TextView getTitle() {
        return this.titleView;
    }

    // Delegates to the WebView, so this can be null before the first page load starts.
    public String getUrl() {
        return this.webView.getUrl();
    }

    public WebView getWebView() {
        return this.webView;
    }

    // Installing a chrome client is also what turns on progress updates: without one,
    // onProgressChanged never runs and the bar keeps its initial state. Passing null removes the
    // client entirely.
    public void setChromeProxy(final WebChromeHandler chromeHandler) {
        this.chromeHandler = chromeHandler;
        if (chromeHandler == null) {
            this.webView.setWebChromeClient(null);
        }
        else {
            this.webView.setWebChromeClient(new WebChromeClient() {
                public boolean onJsPrompt(final WebView webView, final String s, final String s2, final String s3, final JsPromptResult jsPromptResult) {
                    return BrowserView.this.chromeHandler.onJsPrompt2(BrowserView.this, s, s2, s3, jsPromptResult);
                }

                // Example with showProgress on: progress 40 makes the bar visible at 40, and 95
                // hides it as INVISIBLE, which keeps its two-unit height so the page does not
                // shift. With showProgress off, the first callback sets GONE, which also frees
                // that space.
                public void onProgressChanged(final WebView webView, final int n) {
                    if (BrowserOptions.isShowProgress(BrowserView.this.options)) {
                        if (n > 90) {
                            BrowserView.this.progressBar.setVisibility(View.INVISIBLE);
                        }
                        else {
                            if (BrowserView.this.progressBar.getVisibility() == View.INVISIBLE) {
                                BrowserView.this.progressBar.setVisibility(View.VISIBLE);
                            }
                            BrowserView.this.progressBar.setProgress(n);
                        }
                    }
                    else {
                        BrowserView.this.progressBar.setVisibility(View.GONE);
                    }
                }

                // Titles go only to the chrome handler; this class never writes to titleView
                // itself.
                public void onReceivedTitle(final WebView webView, final String s) {
                    BrowserView.this.chromeHandler.onReceivedTitle2(BrowserView.this, s);
                }
            });
        }
    }

    public void setWebEventProxy(final BrowserEventListener eventListener) {
        this.eventListener = eventListener;
    }

    // Each override below asks the handler first and falls back to the WebViewClient default only
    // when the handler returns false. Passing null removes the client entirely.
    public void setWebClientProxy(final WebClientHandler clientHandler) {
        this.clientHandler = clientHandler;
        if (clientHandler == null) {
            this.webView.setWebViewClient(null);
        }
        else {
            this.webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(final WebView webView, final String s) {
                    if (!BrowserView.this.clientHandler.onPageFinished2(BrowserView.this, s)) {
                        super.onPageFinished(webView, s);
                    }
                }

                public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                    if (!BrowserView.this.clientHandler.onPageStarted2(BrowserView.this, s)) {
                        super.onPageStarted(webView, s, bitmap);
                    }
                }

                public void onReceivedError(final WebView webView, final int n, final String s, final String s2) {
                    if (!BrowserView.this.clientHandler.onReceivedError2(BrowserView.this, n, s, s2)) {
                        super.onReceivedError(webView, n, s, s2);
                    }
                }

                public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
                    if (!BrowserView.this.clientHandler.onReceivedSslError2(BrowserView.this, sslErrorHandler, sslError)) {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

                public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                    // Short-circuits: a true from the handler returns true without calling super,
                    // and otherwise the default result is returned.
                    return BrowserView.this.clientHandler.shouldOverrideUrl(BrowserView.this, s) || super.shouldOverrideUrlLoading(webView, s);
                }
            });
        }
    }

    // Clicks are ignored when no event listener is set, and the button stays enabled in that case.
    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(final View view) {
            final BrowserEventListener listener = BrowserView.this.eventListener;
            if (listener != null) {
                // Briefly disable the button to ignore repeated clicks
                view.setEnabled(false);
                // The button is enabled again 256 ms later on the main thread; clicks during that
                // window never reach this listener.
                getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 256L);
                // The pressed view is matched by identity against the two toolbar buttons, so any
                // other view given this listener is only disabled briefly and dispatches nothing.
                if (view == BrowserView.this.backButton) {
                    listener.onBackClicked(BrowserView.this);
                }
                else if (view == BrowserView.this.refreshButton) {
                    listener.onRefreshClicked(BrowserView.this);
                }
            }
        }
    };

    // Returns the shared static handler, which posts to the main looper for every instance.
    public static Handler getMainHandler() {
        return BrowserView.mainHandler;
    }
}
