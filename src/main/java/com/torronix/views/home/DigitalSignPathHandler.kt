/*
 * STORES THE SIGNATURE IMAGE PATH IN THE SHARED REF AND LOADS IT INTO THE SIGNATURE VIEW WITH
 * PICASSO. IT THEN SHOWS THAT IMAGE IN PLACE OF THE ADD BUTTON.
 */
package com.torronix.views.home

import android.view.View
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref

internal class DigitalSignPathHandler(
    private val eSignPath: Ref.ObjectRef<String>,
    private val vm: HomeVM
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        eSignPath.element = path
        vm.digitalBinding?.ivESign?.let { Picasso.get().load(path).into(it) }
        vm.digitalBinding?.ivESign?.visibility = View.VISIBLE
        vm.digitalBinding?.ivESignAdd?.visibility = View.GONE
    }
}
