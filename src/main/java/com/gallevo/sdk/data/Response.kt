package com.gallevo.sdk.data

/** The outcome of a geofence operation. */
class Response(val isSuccess: Boolean, val exception: Exception?)
