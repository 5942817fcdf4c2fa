package com.torronix.views.home

import java.net.HttpURLConnection

internal class AdapterClickRemoveHandler(
    private val vm: HomeVM,
    position: Int
) : Function1<Int, Unit> {
    // THE BOOKING IS TAKEN AT THE TAP, SO A ROW ADDED OR REMOVED BEFORE THE REPLY DOES NOT SHIFT IT.
    private val booking = vm.adapter.getItemAt(position)

    override fun invoke(statusCode: Int) {
        // ONLY A 200 RESULT REMOVES THE ROW; ANY OTHER CODE CHANGES NOTHING.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            vm.adapter.removeItem(booking)
            vm.trackOrderData.noData.set(vm.adapter.allItems.isEmpty())
            vm.trackOrderData.isLoading.set(false)
        }
    }
}
