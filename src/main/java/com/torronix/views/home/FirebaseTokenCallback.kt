package com.torronix.views.home

/**
 * getFirebaseMessagingToken has already stored the token when this runs, so nothing is left to do.
 */
internal object FirebaseTokenCallback : (String) -> Unit {
    override fun invoke(token: String) = Unit
}
