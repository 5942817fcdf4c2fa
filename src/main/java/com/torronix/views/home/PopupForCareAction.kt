package com.torronix.views.home

/**
 * Shared stateless no-op for places that need a () -> Unit.
 */
object PopupForCareAction : () -> Unit {
    override fun invoke() {
        // No action needed
    }
}
