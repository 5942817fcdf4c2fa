/*
 * Generic envelope with data of type M, a payload of type N, and optional message, code and count
 * fields; doNotIgnore defaults to false.
 */
package com.torronix.models

data class BaseResponse<M, N>(
    val data: M? = null,
    val message: String? = null,
    val code: Int? = null,
    val doNotIgnore: Boolean = false,
    val showPricing: Int? = null,
    val pageCount: Int? = null,
    val payload: N?=null,
    val distance: Double?=null,
    val total:Int?=null
)
