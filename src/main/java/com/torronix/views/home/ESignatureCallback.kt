/*
 * Passes a signature file path to the given handler, then dismisses the dialog.
 */
package com.torronix.views.home

import android.app.AlertDialog

class ESignatureCallback(
    private val eSign: (String) -> Unit,
    private val dialog: AlertDialog
) : (String) -> Unit {

    override fun invoke(path: String) {
        eSign(path)
        dialog.dismiss()
    }
}
