/*
 * Holds one model name, listed in a VehicleMake's vehicleModels.
 */
package com.torronix.models

data class VehicleMakeModel(
  val modelName: String
)
