/*
 * Wraps one nullable, mutable string field named data, with data-class equality.
 */
package com.torronix.views.uploaddocuments

data class UploadFileModel(
    var data: String?,
)
