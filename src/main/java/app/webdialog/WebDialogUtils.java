/*
 * Shows a Material alert dialog that loads a URL into an embedded WebView, with a progress layout
 * in its place until the page finishes. showWebDialog inflates the layout and wires the OK button
 * to dismissDialog. It then enables JavaScript, starts the load and installs a WebViewClient whose
 * onPageFinished swaps the progress layout for the WebView. Any exception during setup is caught
 * and printed, so a failure shows no dialog and throws nothing to the caller.
 */
package app.webdialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.belvinex.shejiao.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.codec.PreferenceHelper;

public class WebDialogUtils {
    /**
     * Matches the DialogInterface.OnClickListener signature so it can be passed as a method
     * reference; the button index is ignored.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void showWebDialog(Context context, String title, String url) {
        try {
            // The URL is logged only when the stored debug-mode preference is true; with the
            // default of false, a missing key means no logging.
            if (PreferenceHelper.getBoolean(context, "is_debug_model", false) == true) {
                Log.d("test", "url:" + url);
            }
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_view_15, null);
            // Setting the minimum height to the screen height keeps the dialog tall while only the
            // progress layout is showing.
            dialogView.setMinimumHeight(ScreenUtils.getScreenHeight());

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(title);
            builder.setView(dialogView);
            builder.setPositiveButton(R.string.ok, WebDialogUtils::dismissDialog);

            Dialog dialog = builder.create();

            LinearLayout progress_lay = dialogView.findViewById(R.id.progress_lay);
            WebView webView = dialogView.findViewById(R.id.web_view);

            // Starts with progress visible and the page hidden; onPageFinished reverses both.
            progress_lay.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // onPageFinished can fire more than once for one WebView, and repeating these
                    // visibility calls has no further effect.
                    progress_lay.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
