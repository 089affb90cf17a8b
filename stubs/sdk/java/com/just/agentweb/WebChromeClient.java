// Stand-in for the web-view library's WebChromeClient base, which the app subclasses.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
