/*
 * Holds one stop's address parts, coordinates, proof requirement flags and captured proof; its
 * helpers render the address and report whether a signature or proof images exist.
 */
package com.torronix.models.bookingmodel

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController
import java.io.Serializable

data class Pickup(
        val address: String? = "",
        val area: String? = "",
        val block: String? = "",
        val building: String? = "",
        val floorNumber: String? = "",
        val jaddah: String? = "",
        val latitude: Double,
        val location: Location,
        val longitude: Double,
        val notes: String? = null,
        val phone: String? = "",
        val street: String? = "",
        val government: String? = "",
        val _id: String = "",
        var index: Int = -1,
        var isPickup: Boolean = true,
        val digitalSign: String?,
        val proofOfDelivery: List<String>?,
        var isESignRequired: Boolean = false,
        var isOtpRequired: Boolean = false,
        var isDeliveryProofRequired: Boolean = false,
        var isBarCodeRequired: Boolean = false,
        var status: Int = 2,
        val content: ArrayList<Content>? = null
) : AbstractModel(), Serializable {

    /**
     * Parses address as legacy-mode HTML, with a null address treated as empty; it needs
     * AppController.context.get() to return a context, since otherwise text stays null and the
     * final !! throws.
     */
    fun getHtmlAddress(): Spanned {
        val context: Context? = AppController.context.get()
        var text: Spanned? = null
        context?.let {
            val address = address ?: ""
            text = Html.fromHtml(address, Html.FROM_HTML_MODE_LEGACY)
        }
        return text!!

    }

    /**
     * Gives the raw address without HTML parsing, or an empty string when it is null.
     */
    fun locationString(): String {
        return address ?: ""
    }

    /**
     * True only for a non-blank signature; null, empty or whitespace-only values count as missing.
     */
    fun isESignAdded(): Boolean {
        return !digitalSign.isNullOrBlank()
    }

    /**
     * True when at least one proof entry exists; a null list and an empty list both count as
     * missing.
     */
    fun isDeliveryProofAdded(): Boolean {
        return !(proofOfDelivery.isNullOrEmpty())
    }

}
