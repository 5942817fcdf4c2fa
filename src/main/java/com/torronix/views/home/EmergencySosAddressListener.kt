/*
 * Turns a found address into an SOS request at the given location. It shows a toast on success or
 * when the address lookup fails.
 */
package com.torronix.views.home

import android.location.Location
import android.widget.Toast
import org.json.JSONException

class EmergencySosAddressListener(private val home: Home, private val location: Location) :
    AddressResultListener {
    @Throws(JSONException::class)
    override fun onAddressFound(address: String) {
        home.viewModel.sosRequest(location.longitude, location.latitude,address){
            // The reply message is compared with Success, ignoring case, and any other message
            // shows nothing.
            if (it.message.lowercase() == "Success".lowercase()){
                Toast.makeText(home.requireContext(), "Sos Request sent successfully", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onError(errorMessage: String) {
        Toast.makeText(home.requireContext(), "Try Again", Toast.LENGTH_SHORT).show()
    }
}
