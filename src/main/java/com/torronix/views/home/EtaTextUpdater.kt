/*
 * Writes a route's duration into the home screen's ETA label, using an empty string when the
 * duration is null.
 */
package com.torronix.views.home

import android.content.Context
import com.torronix.R
import com.torronix.utils.PathModel

class EtaTextUpdater(
    private val vm: HomeVM,
    private val ctx: Context
) : (PathModel) -> Unit {

    override fun invoke(model: PathModel) {
        vm.home?.binding?.tvEta?.text = ctx.getString(
            R.string.eta_,
            model.durationText ?: ""
        )
    }
}
