/*
 * Serializable record of one vehicle document: front and back images, certificate number, and
 * issue and expiry dates, tied to DocumentsData.
 */
package com.torronix.models

import com.torronix.views.uploaddocuments.DocumentsData
import java.io.Serializable

data class VehicleDoc(
  val _id: String? = null,
  val documentId: DocumentsData? = null,
  val image: String? = null,
  val backImage: String? = null,
  val certificateNumber: String? = null,
  val issueDate: String? = null,
  val expiryDate: String? = null
): Serializable
