/*
 * Lists request kinds as enum constants, one per call, covering login, OTP checks, profile,
 * documents, vehicles, wallet, subscription and chat history.
 */
package com.torronix.networkcalls

enum class ApiEnums {
    LOGIN,
    SIGNUP,
    VERIFY_OTP,
    RESEND_OTP,
    UPDATE_PROFILE,
    CHANGE_PASSWORD,
    SIGNIN,
    RESEND_PROFILE_OTP,
    VERIFY_PROFILE_OTP,
    GET_PROFILE_DATA,
    FORGOT,
    RESET_PASSWORD,
    LOGOUT,
    PROFILE_SETUP,
    REQUIRED_DOCUMENTS,
    UPLOAD,
    UPLOAD_DOCUMENTS,
    VEHICLE,
    WALLET,
    SUBSCRIPTION,
    VEHICLE_CATEGORIES,
    VEHICLES,
    DELETE_VEHICLE,
    MAKE_DEFAULT,
    CHAT_HISTORY
}
