/*
 * Emits a syncData socket event carrying the device type and a device token.
 */
package com.torronix.views.home

import com.torronix.sockethelper.SocketHelper
import org.json.JSONObject

internal object AddSocketSyncData : (String) -> Unit {
    override fun invoke(value: String) {
        SocketHelper.emit("syncData",
            JSONObject().apply {
                put("deviceType", "ANDROID")
                // A blank token is swapped for a fixed placeholder, so the field is never empty.
                put("deviceToken", value.ifBlank { "abcdefghijkl" })
            }
        )
    }
}
