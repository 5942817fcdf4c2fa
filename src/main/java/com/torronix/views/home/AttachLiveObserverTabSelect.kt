/*
 * Selects the first tab, but only when the value is non-null and non-empty and the layout holds at
 * least one tab.
 */
package com.torronix.views.home

internal class AttachLiveObserverTabSelect(private val home: Home) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (!value.isNullOrEmpty() && home.binding.tlTabs.tabCount > 0) {
            home.binding.tlTabs.getTabAt(0)?.select()
        }
    }
}
