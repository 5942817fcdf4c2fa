/*
 * A vehicle maker and its models; JSON "vehiclemodels" fills vehicleModels, which defaults to
 * empty.
 */
package com.torronix.models

import com.google.gson.annotations.SerializedName

data class VehicleMake(
  val _id: String = "",
  val companyName: String = "",
  @SerializedName("vehiclemodels") val vehicleModels: List<VehicleMakeModel> = listOf()
)
