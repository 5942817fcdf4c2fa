/*
 * Pairs an answer id with its text; both are nullable and default to empty.
 */
package com.torronix.models.logindata

data class Answer(
    var answerId: String? = "",
    var answer: String? = ""
)
