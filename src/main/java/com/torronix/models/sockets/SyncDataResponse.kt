/*
 * Carries a sync result whose rating, online flag and notification count may each be null.
 */
package com.torronix.models.sockets

data class SyncDataResponse(
    val avgRating: Double?,
    val isOnline: Boolean?,
    val notificationCount: Int?
)
