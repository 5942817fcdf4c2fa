/*
 * Holds compile-time string constants shared by the networking code: endpoint path names, the
 * Authorization header name, media type strings and a Sentry client key. As top-level const vals
 * they are inlined where they are used, so a changed value only takes effect in code that is
 * recompiled. The endpoint values are sent as written, so their spelling and case must match the
 * server exactly.
 */
package com.torronix.networkcalls

/**
 * Unlike the other values, this holds a complete URL rather than a path segment, header name or
 * media type.
 */
const val SENTRY_CLIENT_KEY =
    "https://SENTRY_PUBLIC_KEY@o0.ingest.sentry.io/0"

const val REFRESH_TOKEN = "refreshToken"
const val SIGNUP = "signup"
const val SUBSCRIPTION = "subscription"
const val GET_PROFILE = "profile"
const val WALLET = "getWallet"
const val PAYMENT_HISTORY = "paymentHistory"
const val PAYMENT_HISTORY_LIST = "paymentHistoryList"
const val GET_CUSTOMER_SETTINGS = "getCustomerSetting"
const val CHARGE_WALLET = "chargeWallet"
const val SEND_OTP_SIGNUP = "signupOtp"
const val VERIFY_OTP = "verifyOtp"
const val RESEND_OTP = "resendOtp"
const val IGNORE_BOOKING = "ignoreBooking"
const val ACCEPT_BOOKING = "acceptBooking"
const val GLOBAL_SETTINGS = "globalSettings"

/**
 * The header name that goes with the "Bearer " value built by toBearer.
 */
const val AUTH_PARAM = "Authorization"
const val PURCHASE_SUBSCRIPTION = "purchaseSubscription"
const val CHANGE_PASSWORD = "changePassword"
const val COMPLETE_BOOKING = "completeBooking"
const val COMPLETE_BOOKING_PAYMENT = "completePayment"
const val COMPLETE_BOOKING_CALCULATION = "completeBookingCalculations"
/**
 * Same value as VEHICLE, so both names address one endpoint, and editing one does not change the
 * other.
 */
const val VEHICLE_CATEGORY = "vehicle"
const val NOTIFICATIONS = "notification"
const val SOS_REQUEST = "sosRequest"
const val REVIEW_CUSTOMER = "reviewToCustomer"
const val CHAT_HISTORY = "chatHistory"
const val LOGOUT = "logout"
/**
 * The default media type of Any.getJsonRequestBody().
 */
const val APPLICATION_JSON = "application/json"
const val REQUIRED_DOCUMENT = "requiredDocument"
const val UPLOAD_DOCUMENTS = "documentUpload"


const val DRIVER_VEHICLE = "driverVehicle"
const val REQUIRED_BANK_DETAILS = "requiredBankDetails"
const val PROFILE_VERIFY_OTP = "verifyProfileOtp"
const val NUMBER_MASKING = "numberMasking"
const val CALL_MASKING = "callMasking"

const val STRIPE_ACCOUNT_SETUP = "stripeAccountSetup"
const val STRIPE_PAYOUT = "getAllPayout"
const val SOCIAL_LOGIN = "socialLogin"
const val PAYOUT_REQUEST = "requestPayout"
/**
 * These paths include a sub-path segment before the endpoint name, so they are not single segments
 * like most others.
 */
const val FETCH_CARDS = "payment/getPaymentCard"
const val DELETE_CARD = "payment/deleteCard"
const val SET_PASSWORD = "setPassword"
const val GET_DELIVERY_MESSAGE = "pendingBookingAmount"
const val STRIPE_CONNECT = "payment/createConnection"
/**
 * Same value as MAKE_PAYMENT; both constants point to the same path.
 */
const val MAKE_PAYMENT_NEW = "payment/makePayment"
const val ADD_PAYMENT_CARD = "payment/addPaymentCard"
const val UPLOAD = "upload/upload"
const val FORGOT_PASSWORD = "forgotPassword"
const val VEHICLE = "vehicle"
const val BOOKINGS = "booking"
const val MAKE_PAYMENT = "payment/makePayment"
const val UPDATE_LANG = "updateLang"
const val QUESTIONS = "questions"
const val REVIEWS = "review"
const val PENDING_BOOKING = "pendingBookings"
const val PENDING_BOOKING_COORDINATES = "pendingBookingsCordinates"
const val ONGOING_BOOKING = "acceptedBooking"
const val SEND_OTP = "sendOtp"
const val LOGIN_API = "login"
const val BOOKING_ROUTE = "bookingRoute"
/**
 * The only value ending in a slash, so any text appended to it becomes a separate path segment.
 */
const val BOOKING_START_ROUND = "bookingStartRound/"
const val GET_WALK_THROUGH = "walkthrough/driver"
const val REQUEST_OTP_FOR_ADDRESS = "requestOtp"
const val PROFILE_SETUP = "updateProfile"
const val APPLICATION_FORM_URL_ENCODED = "application/x-www-form-urlencoded"
const val CONTACT_US = "support"
