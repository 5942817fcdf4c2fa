/*
 * Single-method callback that receives a boolean subscription state.
 */
package com.torronix.interfaces

interface SubscriptionListener {
    fun isSubscription(value:Boolean)
}
