/*
 * Casts the producer's result to a ViewModelStoreOwner, and any other result, including null,
 * makes the cast throw.
 */
package com.torronix.views.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
