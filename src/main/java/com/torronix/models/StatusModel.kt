/*
 * Pairs a numeric id with a list of Title entries, both defaulting to null.
 */
package com.torronix.models

data class StatusModel(
    var _id: Int? = null,
    var title: List<Title>? = null
)
