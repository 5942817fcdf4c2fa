/*
 * A provider that always returns the fragment it was built with.
 */
package com.torronix.views.home

import androidx.fragment.app.Fragment

class HomeFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
