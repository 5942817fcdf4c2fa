package com.gallevo.sdk.data

import com.gallevo.sdk.detection.DataType

/** Sensor data of a collision's trip still to be uploaded, up to where it was uploaded. */
class CollisionUploadRequest(val timestamp: Long, val dataType: DataType, val watermark: Long)
