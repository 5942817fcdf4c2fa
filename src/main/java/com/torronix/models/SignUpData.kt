/*
 * Serializable sign-up record of id, email and phone, each defaulting to empty.
 */
package com.torronix.models

import java.io.Serializable

data class SignUpData(
    var _id: String = "",
    var email: String = "",
    var phone: String = "",
) : Serializable
