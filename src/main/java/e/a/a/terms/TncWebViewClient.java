/*
 * Loads each followed link in the same WebView and returns true, marking the navigation handled.
 */
package e.a.a.terms;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TncWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
