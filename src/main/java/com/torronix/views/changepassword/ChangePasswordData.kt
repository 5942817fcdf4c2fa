/*
 * Holds the three password inputs, each starting as an empty string so bound fields do not start
 * out null.
 */
package com.torronix.views.changepassword

import androidx.databinding.ObservableField

data class ChangePasswordData(
    val password: ObservableField<String> = ObservableField(""),
    val newPassword: ObservableField<String> = ObservableField(""),
    val confirmPassword: ObservableField<String> = ObservableField("")
)
