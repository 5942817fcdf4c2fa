package com.torronix.models

/**
 * The reply of stripeAccountSetup; no caller reads its fields.
 */
class StripeAccountMode
