/*
 * Pairs a fixed status code, default zero, with replaceable status texts.
 */
package com.torronix.models

data class DynamicStatus(
    val status    :Int = 0,
    var statusText         :List< com.torronix.models.Statustext> = emptyList()
)
