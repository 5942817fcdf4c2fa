/*
 * Callback run when the status popup is confirmed. It builds a bookingStatusChange payload for the
 * tracked booking and the given address, then emits it over the socket.
 */
package com.torronix.views.home

import com.torronix.BuildConfig
import com.torronix.sockethelper.SocketHelper
import org.json.JSONArray
import org.json.JSONObject

class StatusPopupAction(
    private val vm: HomeVM,
    private val addressId: String?,
    private val status: Int
) : (String, String, String) -> Unit {
    override fun invoke(deliveryProof: String, eSign: String, otp: String) {
        val bookingData = JSONObject().apply {
            put("id", vm.trackOrderData.data?._id)
            put("addressId", addressId)
            // proofOfDelivery is always sent: as an empty array when the proof is blank, or as a
            // one-item array otherwise.
            put(
                "proofOfDelivery", JSONArray().apply {
                    if (deliveryProof.isNotBlank()) {
                        put(
                            deliveryProof
                        )
                    }
                }
            )
            // Unlike the proof, the signature and OTP keys are left out entirely when blank.
            if (eSign.isNotBlank()) {
                put("digitalSign", eSign)
            }
            if (otp.isNotBlank()) {
                put("otp", otp)
            }
            put("status", status)
        }
        // The same case-insensitive application id check as the direct emit path runs the
        // third-party handling before sending.
        if (BuildConfig.APPLICATION_ID.contains("org.example.fleetapp", true)
        ) {
            vm.handleThirdPartyGalleVo(status)
        }
        SocketHelper.emit("bookingStatusChange", bookingData)
    }


}
