/*
 * Builds the request for railway transit detection within one grid cell. The query asks for a
 * bounding box one grid step wide, starting at the request's grid coordinates, and the body is an
 * empty JSON object with no extra headers.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.data.ApiRequest
import com.gallevo.sdk.data.GPS
import okhttp3.Headers
import java.nio.charset.StandardCharsets
import java.util.Locale

open class GisGridRequest : ApiRequest {
    /**
     * The accessToken argument is not used; null is passed to the superclass instead.
     */
    constructor(latitude: Long, longitude: Long, deviceId: Long, accessToken: ByteArray?)
        : super(latitude, longitude, deviceId, null)
    constructor(gps: GPS) : super(gps)

    override fun getBody(): ByteArray {
        return "{}".toByteArray(StandardCharsets.UTF_8)
    }

    /**
     * Longitude comes before latitude in the box. gridLong 10 and gridLat 20 give
     * bbox=10,20,11,21.
     */
    override fun buildPath(): String {
        return String.format(Locale.US, PATH, gridLong, gridLat, gridLong + GRID_STEP,
                gridLat + GRID_STEP)
    }

    override fun toString(): String {
        return "GisGrid{gridLat=$gridLat, gridLong=$gridLong}"
    }

    companion object {
        private const val GRID_STEP = 1

        private val PATH: String = "/v4/transit_detection?node_type=railway&bbox=%d,%d,%d,%d&response_type=cartesian"
    }

    override fun getName(): String {
        return "gis"
    }

    override fun getHeaders(): Headers? {
        return null
    }
}
