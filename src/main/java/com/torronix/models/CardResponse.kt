/*
 * Wraps the card list under a data key, which is empty by default.
 */
package com.torronix.models

data class CardResponse(
    var data: ArrayList<CardModel> = arrayListOf()
)
