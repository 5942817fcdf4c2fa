/*
 * Holds one ordered food item's name, description, quantity and prices, and formats its line total
 * as display text prefixed by the app-wide currency symbol.
 */
package com.torronix.models.bookingmodel

import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController

data class FoodItem(
        var _id: String? = null,
        var itemName: String? = null,
        var itemDescription: String? = null,
        var quantity: Int = 1,
        var amount: Double = 0.0,
        var totalItemAmount: Double = 0.0
) : AbstractModel() {


    fun amountToShow(): String {
        // Falls back to "$" when no settings or currency are available
        val currency = AppController.getGlobalSettings()?.currency ?: "$"
        // Shows the stored totalItemAmount as it is; it is never recomputed here from amount times
        // quantity, so callers must keep it current.
        return currency + " " + df.format(totalItemAmount)
    }
}
