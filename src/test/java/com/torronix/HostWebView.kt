package com.torronix

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView (robolectric.properties names it): Robolectric's WebView loads nothing, so
 * this one keeps the page the app asked for, GET (loadUrl) or form POST (postUrl), and AppRun
 * fetches it as a browser would.
 */
@Implements(WebView::class)
class HostWebView : ShadowWebView() {

    /** The load the app asked for and the host has not fetched yet: url and form body (null for GET). */
    var pending: Pair<String, ByteArray?>? = null

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        pending = url to null
    }

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        pending = url to postData
    }
}
