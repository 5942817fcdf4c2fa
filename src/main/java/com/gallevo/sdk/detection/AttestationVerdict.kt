/*
 * Wraps an optional verdict, probability and opaque data value and turns them into a JSON object,
 * leaving out each field that is null.
 */
package com.gallevo.sdk.detection

import org.json.JSONObject

class AttestationVerdict(
    private val verdict: Int?,
    private val probability: Double?,
    private val opaqueData: String?
) {
    fun toJson(): JSONObject {
        val params = JSONObject()
        verdict?.let { params.put("verdict", it) }
        probability?.let { params.put("probability", it) }
        opaqueData?.let { params.put("opaqueData", it) }
        return params
    }

    companion object
}
