/*
 * Serializable vehicle category whose JSON "type" field is read into name, plus a helper that
 * builds a display label.
 */
package com.torronix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleCategory(
  var _id: String? = null,
  var createdAt: String? = null,
  var id: String? = null,
  var isBlocked: Boolean? = null,
  var isForBulkOrders: Boolean? = null,
  var isDeleted: Boolean? = null,
  @SerializedName("type") var name: String? = null,
  var updatedAt: String? = null
):Serializable{
  fun getBulkOrder():String{
    // Only an explicit true adds the note, so null counts as false: "Truck" becomes "Truck (Also
    // for bulk orders)".
    return if (isForBulkOrders == true) "$name (Also for bulk orders)" else "$name"
  }
}
