/*
 * Holds an onboarding flag and a Url for a connect response.
 */
package com.torronix.models.stripeConnectModel

data class Data(
    val onboardingStatus: Boolean,
    val url: Url
)
