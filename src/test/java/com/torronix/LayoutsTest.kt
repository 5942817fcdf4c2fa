/*
 * Inflates every layout listed in the generated DataBinderMapperImpl, reading its
 * INTERNAL_LAYOUT_ID_LOOKUP by reflection, and checks that each binding's public view and nested
 * binding fields are non-null. Faults are gathered across all layouts, so a single assertion
 * reports every broken one at once.
 */
package com.torronix

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * activity_main hosts the navigation graph, whose Hilt fragments need MainActivity: the start
     * (StartTest) inflates it there. Bindings are not run: the screens set their view model first.
     */
    @Test
    fun everyMappedLayoutInflatesThroughItsBindingWithItsViewsBound() {
        // A plain FragmentActivity with the app's theme set, so themed attributes resolve while
        // inflating.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val faults = ArrayList<String>()
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            // Skipped for the reason in the doc comment above.
            if (layout == R.layout.activity_main) continue
            try {
                // The FrameLayout only supplies layout params; attachToParent is false, so nothing
                // is added to it.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, FrameLayout(activity), false)
                binding.javaClass.fields
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                    .filter { it.get(binding) == null }
                    .forEach { faults += "$name.${it.name} not bound" }
            } catch (e: Exception) {
                // An inflation error is recorded rather than thrown, so the loop goes on to the
                // remaining layouts.
                faults += "$name: $e"
            }
        }
        // The count is pinned, so adding or removing a bound layout shows up here.
        assertEquals(118, lookup.size())
        assertEquals(emptyList<String>(), faults)
    }
}
