/*
 * SHOWS THE "OTP SENT" POSITIVE ALERT, USING THE CONTEXT OF THE GIVEN VIEW.
 */
package com.torronix.views.home

import android.view.View
import com.torronix.R
import com.torronix.utils.showPositiveAlerter

internal class ShowOtpSentAlert(private val view: View) : Function0<Unit> {
    override fun invoke() {
        view.context
            .showPositiveAlerter(view.context.getString(R.string.otp_sent))
    }
}
