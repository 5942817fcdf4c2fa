/*
 * Holds the sign-up form's inputs as observable fields, each starting as an empty string, for
 * binding to the form.
 */
package com.torronix.views.signup

import androidx.databinding.ObservableField

/**
 * Only countryIsoCode and userId are var, so their field objects can be swapped.
 */
data class SignUpModel(
    val email: ObservableField<String> = ObservableField(""),
    val phone: ObservableField<String> = ObservableField(""),
    val countryCode: ObservableField<String> = ObservableField(""),
    val password: ObservableField<String> = ObservableField(""),
    val confirmPassword: ObservableField<String> = ObservableField(""),
    var countryIsoCode: ObservableField<String> = ObservableField(""),
    var userId: ObservableField<String> = ObservableField("")
)
