/*
 * Adapts a plain function into a LiveData Observer that forwards each new value.
 */
package com.torronix.views.home

import androidx.lifecycle.Observer

internal class HomeLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) { function(value) }
}
