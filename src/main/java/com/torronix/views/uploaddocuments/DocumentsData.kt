/*
 * Holds one document record, with its server fields and observable text fields for an edit form,
 * and derives display strings and flags from them. Which image sides show depends on requireType.
 * Expiry is checked against the current clock in two ways: from the stored expiryDate timestamp,
 * or from the user-entered expireDateText.
 */
package com.torronix.views.uploaddocuments

import androidx.databinding.ObservableField
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.changeTimeFormat
import java.io.Serializable
import java.text.SimpleDateFormat

data class DocumentsData(
    var _id: String? = null,
    var createdAt: String? = null,
    var id: String? = null,
    var name: String? = null,
    var requireType: String? = null,
    var isExpiryDate: Boolean = true,
    var isIssueDate: Boolean = true,
    var require: Boolean? = null,
    var updatedAt: String? = null,
    var issueDate: String? = "",
    var expiryDate: String? = "",
    var frontImageFile: String? = null,
    var backImageFile: String? = null,
    var type: Double = 0.0,
    var numberText: ObservableField<String> = ObservableField(""),
    var issueDateText: ObservableField<String> = ObservableField(""),
    var expireDateText: ObservableField<String> = ObservableField(""),
) : AbstractModel(), Serializable {
    /**
     * "BOTH" shows both sides; any other value, including null, hides that side.
     */
    fun isFrontVisible(): Boolean = requireType == "FRONT" || requireType == "BOTH"
    fun isBackVisible(): Boolean = requireType == "BACK" || requireType == "BOTH"
    /**
     * A null or blank expiryDate counts as not expired.
     */
    fun isExpired(): Boolean = if (expiryDate.isNullOrBlank()) {
        false
    } else {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val date = formatter.parse(expiryDate ?: "")
        date?.let {
            val time = date.time
            val currentTime = System.currentTimeMillis()
            // Expired only once the current time is strictly after the parsed instant.
            currentTime > time
        } ?: false
    }

    fun isExpiredEdit(): Boolean = if (expireDateText.get().isNullOrBlank()) {
        false
    } else {
        // Entered text is day-month-year and parses to midnight of that day, so it counts as
        // expired from that moment on.
        val formatter = SimpleDateFormat("dd-MM-yyyy")
        val date = formatter.parse(expireDateText.get() ?: "")
        date?.let {
            val time = date.time
            val currentTime = System.currentTimeMillis()
            currentTime > time
        } ?: false
    }

    fun initNumberHint(): String = "$name number"

    fun initTitleStage1(): String = "Your $name is Uploading!"
    fun initTitleStage2(): String = "Your $name is Uploaded!"

    /**
     * A null name gives the text "null".
     */
    fun initTitle(): String = name.toString()


    fun initIssueDate(): String {
        // A null issueDate is passed to changeTimeFormat as an empty string.
        return changeTimeFormat(issueDate ?: "")
    }

    fun initExpiryDate(): String {
        return changeTimeFormat(expiryDate ?: "")
    }
}
