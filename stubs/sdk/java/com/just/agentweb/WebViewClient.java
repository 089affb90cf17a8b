// Stand-in for the web-view library's WebViewClient base, which the app subclasses.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
