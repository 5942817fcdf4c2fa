package com.torronix.validations

import android.app.Activity
import android.util.Patterns
import android.view.inputmethod.InputMethodManager

object ValidatorUtils {

    /**
     * A national number of 7 to 15 digits; the country code is picked apart from it.
     */
    private val MOBILE = Regex("^[0-9]{7,15}$")

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isMobileValid(mobile: String): Boolean = MOBILE.matches(mobile)

    /**
     * Closes the soft keyboard for the view that has the focus, if any.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
