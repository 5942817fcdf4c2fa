package com.torronix.views.home

import androidx.lifecycle.Observer

/**
 * Watches the id of an accepted booking: once one is accepted, the first tab is selected.
 */
internal class AcceptBookingObserver(private val home: Home) : Observer<String> {
    override fun onChanged(value: String) = AttachLiveObserverTabSelect(home)(value)
}
