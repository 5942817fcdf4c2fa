package com.gallevo.sdk.detection

import com.gallevo.sdk.utilities.MobileServicesHelper

/** What an optional mobile services module (the HMS one) gives the SDK. */
interface ServiceManagerFactory {
  fun getMobileServicesHelper(): MobileServicesHelper?
}
