/*
 * Callback contract for an address lookup, which reports either a found address or an error
 * message.
 */
package com.torronix.views.home

import org.json.JSONException

interface AddressResultListener {
    @Throws(JSONException::class)
    fun onAddressFound(address: String)
    fun onError(errorMessage: String)
}
