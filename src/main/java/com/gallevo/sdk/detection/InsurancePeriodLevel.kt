package com.gallevo.sdk.detection

/** The order is kept: ordinals 1 to 3 are the insurance periods 1 to 3. */
enum class InsurancePeriodLevel {
  None,
  Period1,
  Period2,
  Period3
}
