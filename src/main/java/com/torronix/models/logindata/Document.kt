/*
 * Serializable list model of an uploaded document, with blank-safe image and date helpers and an
 * expiry check against the current time.
 */
package com.torronix.models.logindata

import com.torronix.recycleradapter.AbstractModel
import com.torronix.views.uploaddocuments.DocumentsData

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat

data class Document(
        val __v: Int,
        val _id: String,
        val backImage: String?,
        val certificateNumber: String,
        val createdAt: String,
        val documentId: String,
        val requiredDocument: DocumentsData?,
        val expiryDate: String?,
        val image: String?,
        val isVerify: Boolean,
        val issueDate: String?,
        val updatedAt: String,
        val userId: String
) : AbstractModel(), Serializable {

    /**
     * A null path becomes an empty string, so callers never receive null.
     */
    fun backImageIs(): String = backImage?.trim() ?: ""

    fun frontImageIs(): String = image?.trim() ?: ""

    fun showExpiryDate(): Boolean = expiryDate.isNullOrBlank().not()

    fun showIssueDate(): Boolean = issueDate.isNullOrBlank().not()

    @Throws(ParseException::class)
    fun isExpired(): Boolean {
        if (!expiryDate.isNullOrBlank()) {
            // The pattern needs a full timestamp with milliseconds and a literal trailing Z, and
            // any other layout makes parse throw ParseException.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val date = formatter.parse(expiryDate)
            if (date != null) {
                // Counts as expired only once the current time is strictly past the parsed
                // instant.
                return System.currentTimeMillis() > date.time
            }
        }
        return false
    }
}
