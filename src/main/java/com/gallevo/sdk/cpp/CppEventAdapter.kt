package com.gallevo.sdk.cpp

import com.gallevo.sdk.cdetectorlib.CEvent
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.utilities.EventUtils

/** An SDK event in the form the detector library's scorer reads. */
class CppEventAdapter(event: Event) : CEvent(EventUtils.toNativeEventType(event.eventType), event.severity)
