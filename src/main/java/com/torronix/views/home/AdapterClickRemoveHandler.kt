package com.torronix.views.home


internal class AdapterClickRemoveHandler(
    private val vm: HomeVM,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // ONLY A 200 RESULT REMOVES THE ROW; ANY OTHER CODE CHANGES NOTHING.
        if (p1 == 200) {
            vm.adapter.removeItem(position)
            vm.trackOrderData.noData.set(vm.adapter.allItems.isEmpty())
            vm.trackOrderData.isLoading.set(false)
        }
    }
}
