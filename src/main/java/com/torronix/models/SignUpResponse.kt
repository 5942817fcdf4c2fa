/*
 * Sign-up reply fields, including a token; every field is nullable, defaulting to null.
 */
package com.torronix.models

data class SignUpResponse(
    var _id: String? = null,
    var countryCode: Int? = null,
    var email: String? = null,
    var token: String? = null,
    var phone: String? = null
)
