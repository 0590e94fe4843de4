/*
 * Builds a WebView in code, makes it the whole content view, and loads the address from
 * R.string.web_page_url.
 */
package renbetro.filemanager.imagevideoaudio.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import renbetro.filemanager.imagevideoaudio.R;

import com.lorrivel.BaseActivity;

/**
 * Shows the page that R.string.web_page_url names.
 */
public class WebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links followed on the page load inside this WebView instead of
        // going to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getString(R.string.web_page_url));
    }
}
