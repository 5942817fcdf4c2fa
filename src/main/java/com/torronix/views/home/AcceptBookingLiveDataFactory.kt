/*
 * SUPPLIES A NEW, EMPTY MUTABLELIVEDATA OF STRING ON EACH CALL.
 */
package com.torronix.views.home

import androidx.lifecycle.MutableLiveData

internal object AcceptBookingLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
