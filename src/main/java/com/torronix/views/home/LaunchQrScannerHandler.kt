/*
 * PERMISSION CALLBACK. WHEN GRANTED, IT LAUNCHES THE QR SCANNER THROUGH THE HOME SCREEN'S QRRESULT
 * LAUNCHER. A DENIAL DOES NOTHING.
 */
package com.torronix.views.home

import android.content.Context
import android.content.Intent
import com.torronix.views.scanqr.QrScanner

internal class LaunchQrScannerHandler(
    private val vm: HomeVM,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            vm.home?.qrResult?.launch(
                Intent(
                    context,
                    QrScanner::class.java
                )
            )
        }
    }
}
