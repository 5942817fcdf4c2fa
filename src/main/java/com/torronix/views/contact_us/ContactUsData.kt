/*
 * Holds the contact form's email, phone, message and country code as observable strings, each
 * starting empty, for bound views.
 */
package com.torronix.views.contact_us

import androidx.databinding.ObservableField

data class ContactUsData(
    var email: ObservableField<String> = ObservableField(""),
    var phone: ObservableField<String> = ObservableField(""),
    var message: ObservableField<String> = ObservableField(""),
    var countryCode: ObservableField<String> = ObservableField("")
)
