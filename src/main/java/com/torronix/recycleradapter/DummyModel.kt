/*
 * Serializable item model for the shared adapters. Its fields are marked @Transient so Java
 * serialization skips them and they come back null after deserializing; this covers the drawable,
 * the LatLng and the adapter state inherited from AbstractModel.
 */
package com.torronix.recycleradapter

import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng
import com.torronix.models.bookingmodel.Content
import java.io.Serializable
import java.util.ArrayList

data class DummyModel(
        var past: Boolean = false,
        var title: String? = null,
        var isBookingCompleted: Boolean = false,
        var walkThroughTitle: String? = null,
        var walkThroughDesc: String? = null,
        @Transient var walkThroughImage: Drawable? = null,
        var string: String = "",
        var emit: Int = 0,
        var nextTextButton: String = "",
        var addressId: String? = "",
        @Transient var latLng: LatLng? = null,
        var content: ArrayList<Content> = ArrayList()
) : AbstractModel(), Serializable {
    /**
     * Read-only alias that always returns the current value of past.
     */
    val isPast get() = past
}
