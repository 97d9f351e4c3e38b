/*
 * Sets up a WebView for the app's web pages. On construction it injects the user and permission
 * helpers, enables JavaScript, DOM storage and file access, and takes the user agent from the user
 * helper. Navigation to http or https stays inside the view; any other scheme is passed to the
 * WebViewClientCallback and kept from loading, and page titles go to that same callback. File
 * choosers and JavaScript alerts go to the WebChromeClientCallback. loadUrl adds a bearer token
 * and device headers only when the url's host matches the API server or an https app page.
 */
package com.fenbemex.inovel.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.data.net.api.ApiHelper;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.injectors.compontents.DaggerViewComponent;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.PermissionsChecker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述： App web view. Pages are loaded with the app's user agent and the signed-in user's token;
 * links that are not http(s) (the page's bridge calls) and the page title go to the
 * WebViewClientCallback, file choosers and alerts to the WebChromeClientCallback.
 */
public class PWebView extends WebView {

    /**
     * Filled by the Dagger injection in onInitialize; the user agent and headers() both read it,
     * so the injection has to run before the settings are applied.
     */
    @Inject
    UserHelper mUserHelper;
    @Inject
    PermissionsChecker mPermissionsChecker;

    /**
     * Package-visible and not set anywhere in this class; each progress callback checks it for
     * null and skips it when it is unset.
     */
    ProgressBar mProgressBar;
    /**
     * Each callback slot holds at most one listener, and each add method replaces the one before
     * it.
     */
    private WebViewClientCallback mWebViewClientCallback;
    private WebChromeClientCallback mWebChromeClientCallback;

    public PWebView(Context context) {
        super(context);
        onInitialize(context);
    }

    public PWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void onInitialize(Context context) {
        // The application context is cast to ZzyApplication to reach its component, so the view
        // throws ClassCastException under any other Application class.
        DaggerViewComponent.builder()
                .appComponent(((ZzyApplication) context.getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // This runs after the injection above, since mUserHelper is null until inject(this)
        // returns.
        settings.setUserAgentString(mUserHelper.getUserAgent());

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load web links itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // Any other scheme is reported to the callback, if one is set, and true is
                // returned either way, so the WebView never tries to load it.
                if (mWebViewClientCallback != null) {
                    mWebViewClientCallback.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // The bar follows the reported percentage and hides once it reaches 100. For
                    // example, 40 shows the bar at 40, while 100 sets it to 100 and hides it.
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebViewClientCallback != null) {
                    mWebViewClientCallback.onReceivedTitle(view, title);
                }
            }

            // Android 3.0 - 4.0
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                // These openFileChooser overloads are not declared in the public WebChromeClient,
                // so they carry no @Override. With no callback set, the chooser request gets no
                // answer.
                if (mWebChromeClientCallback != null) {
                    mWebChromeClientCallback.openFileChooser(uploadFile);
                }
            }

            // Android 4.1 - 4.4
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                if (mWebChromeClientCallback != null) {
                    mWebChromeClientCallback.openFileChooser(uploadFile, acceptType, capture);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Under the WebChromeClient contract, true means the handler will call
                // filePathCallback. The base callback returns false, which tells the WebView that
                // no chooser was shown.
                if (mWebChromeClientCallback != null) {
                    return mWebChromeClientCallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The page's alert is taken over only when the callback returns true; otherwise
                // the default alert handling runs.
                if (mWebChromeClientCallback != null && mWebChromeClientCallback.onJsAlert(view, url, message, result)) {
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * The app's own pages carry the user's token and device headers; other urls, javascript:
     * among them, are loaded as they are.
     */
    @Override
    public void loadUrl(String url) {
        // A null url skips the host check and goes straight to the plain load.
        if (url != null && ownHost(Uri.parse(url))) {
            loadUrl(url, headers());
        } else {
            super.loadUrl(url);
        }
    }

    /**
     * The configured API server, or an https host of the app's own web pages.
     */
    private static boolean ownHost(Uri uri) {
        // Urls with no host, such as javascript: or about: urls, return false here and get no
        // headers.
        String host = uri.getHost();
        if (host == null) return false;
        // The API host matches on any scheme, but the app's web page hosts match only over https.
        // For example, http on a baseUrl host that differs from the API host loads without
        // headers.
        if (host.equals(ApiHelper.getMainHost().getHost())) return true;
        if (!"https".equals(uri.getScheme())) return false;
        // Each configured page url is parsed on every call and compared by host alone, so every
        // path on those hosts gets the headers.
        for (String page : new String[]{AppBuildConfig.baseUrl(), AppBuildConfig.aboutUrl(), AppBuildConfig.unLockUrl(), AppBuildConfig.shareCommunityUrl()}) {
            if (host.equals(Uri.parse(page).getHost())) return true;
        }
        return false;
    }

    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        // The authorization header is added only when a token exists; a signed-out user still gets
        // the device headers.
        String token = mUserHelper.token();
        if (EmptyUtil.isNotEmpty(token)) {
            headers.put("authorization", "Bearer " + token);
        }
        // When lacksPermissions reports missing permissions, a fixed placeholder is sent in place
        // of the device id.
        headers.put("x-imei", mPermissionsChecker.lacksPermissions(Constant.PERMISSIONS) ? "unknow" : DeviceUtil.getIMEI(getContext()));
        headers.put("x-platform", "android");
        return headers;
    }

    public void addWebViewClientCallback(WebViewClientCallback callback) {
        mWebViewClientCallback = callback;
    }

    public void addWebChromeClientCallback(WebChromeClientCallback callback) {
        mWebChromeClientCallback = callback;
    }

    /**
     * Both callback bases have empty or false-returning defaults, so a page overrides only the
     * events it needs.
     */
    public static abstract class WebViewClientCallback {

        public void shouldOverrideUrlLoading(WebView view, String url) {
        }

        public void onReceivedTitle(WebView view, String title) {
        }
    }

    public static abstract class WebChromeClientCallback {

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            return false;
        }

        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return false;
        }
    }
}
