/*
 * Holds one user document record as an AbstractModel item, with its linked required-document data,
 * image, expiry and verification values, and two boolean change flags that start false.
 */
package com.torronix.models

import com.torronix.recycleradapter.AbstractModel
import com.torronix.views.uploaddocuments.DocumentsData

data class MyDocModel(
    var _id: String? = null,
    var documentId: String? = null,
    var requiredDocument: DocumentsData? = null,
    var expiryDate: String = "",
    var id: String? = null,
    var image: String? = null,
    var isVerify: Boolean? = null,
    var updatedAt: String? = null,
    var isImageChanged:Boolean = false,
    var isExpiryChanged:Boolean = false,
    var userId: String? = null
) : AbstractModel()
