package com.torronix

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The host's geocoder (robolectric.properties names it): the device has no map data here, so a
 * place reads as its coordinates and a name is found nowhere.
 */
@Implements(Geocoder::class)
class HostGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply {
            this.latitude = latitude
            this.longitude = longitude
            setAddressLine(0, "%.4f, %.4f".format(Locale.ROOT, latitude, longitude))
        }).take(maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

    /** A name is found nowhere: there is no map data. */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = emptyList()

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(locationName, maxResults))

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
