package com.torronix.views.home

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object AcceptBookingLiveDataFactory : Function0<MutableLiveData<String>> {
    /**
     * EACH CALL RETURNS A NEW LIVE DATA WITH NO VALUE SET.
     */
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
