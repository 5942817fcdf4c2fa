package com.torronix.views.home

import android.view.View
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref

internal class DigitalSignPathHandler(
    private val eSignPath: Ref.ObjectRef<String>,
    private val vm: HomeVM
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // THE PATH IS STORED FIRST, SO THE SHARED REF HOLDS IT EVEN WHEN digitalBinding IS NULL.
        eSignPath.element = p1
        vm.digitalBinding?.ivESign?.let { Picasso.get().load(p1).into(it) }
        vm.digitalBinding?.ivESign?.visibility = View.VISIBLE
        vm.digitalBinding?.ivESignAdd?.visibility = View.GONE
    }
}
