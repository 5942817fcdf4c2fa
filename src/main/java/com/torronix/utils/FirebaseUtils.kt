package com.torronix.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.torronix.BuildConfig

/*
* Stands in for Firebase Dynamic Links, a Google service that can't be reached here. A link is the
* dynamic-link domain with the caller's query, and the pending link data is read from the launch
* intent's data Uri, which the manifest routes to Splash for that domain.
* */
object FirebaseUtils {

    /**
     * What a link opened the app with: the deep link, or null.
     */
    class PendingLinkData(val link: Uri?)

    /**
     * Hands onLink the link for key=value on the dynamic-link domain, for example
     * "https://links.example?ReferId=AB12".
     */
    fun createDynamicLink(key: String, value: String, onLink: (String) -> Unit) {
        val link = Uri.parse(BuildConfig.FIREBASE_DYNAMIC_DOMAIN_).buildUpon()
            .appendQueryParameter(key, value)
            .build()
        onLink(link.toString())
    }

    /**
     * Hands onData the link the app was opened with, or null when the intent carries none. A long
     * dynamic link (one with a "link" parameter) yields the deep link inside it. Reading the intent
     * cannot fail, so onFailure is never called.
     */
    fun getPendingLinkData(
        activity: Activity,
        intent: Intent?,
        onFailure: ((Exception) -> Unit)?,
        onData: (PendingLinkData?) -> Unit
    ) {
        val data = intent?.data
        if (data == null) {
            onData(null)
            return
        }
        val deepLink = if (data.isHierarchical) data.getQueryParameter("link") else null
        onData(PendingLinkData(deepLink?.let { Uri.parse(it) } ?: data))
    }
}
