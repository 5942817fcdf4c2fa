/*
 * Event names for socket messages, shared by the code that emits and the code that listens so both
 * use the same literal strings.
 */
package com.torronix.sockethelper

const val SEND_MESSAGE = "sendMessage"
const val RECEIVE_MESSAGE = "receiveMessage"
const val JOIN_CHAT_ROOM = "connectToChat"
const val LEAVE_CHAT_ROOM = "disConnectToChat"
const val NEW_BOOKING_REQUEST = "newBookingRequest"
const val BOOKING_CANCEL_ALERT = "bookingCancelAlert"
const val SYNC_DATA = "syncData"
const val DRIVER_ONLINE_TOGGLE = "driverOnlineToggle"
const val GLOBAL_SETTINGS_UPDATED = "globalSettingsUpdate"
const val LOGOUT = "logout"
const val BOOKING_STATUS_CHANGE = "bookingStatusChange"

const val UPDATE_LOCATION = "updateLocation"
const val UPDATE_ETA = "updateEta"
