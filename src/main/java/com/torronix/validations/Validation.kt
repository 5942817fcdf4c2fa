/*
 * Callers build one with create(context), call the checks on it, then call isValid(); error is
 * never reset, so one instance serves a single pass over a form.
 */
package com.torronix.validations

import android.content.Context
import android.widget.Toast

/**
 * Runs a form's checks in order. Every check runs, but only the first failure is kept: isValid()
 * shows its message and returns false.
 */
class Validation private constructor(private val context: Context?) {

    private var error: String? = null

    private fun check(passed: Boolean, message: String) {
        if (!passed && error == null) error = message
    }

    /**
     * Fails for null, empty or whitespace-only text, e.g. "  ".
     */
    fun isEmpty(value: String?, message: String) = check(!value.isNullOrBlank(), message)

    /**
     * The value is trimmed first, and null becomes empty, which fails the email pattern.
     */
    fun isEmailValid(value: String?, message: String) =
        check(ValidatorUtils.isEmailValid(value?.trim().orEmpty()), message)

    fun isPhoneValid(value: String?, message: String) =
        check(ValidatorUtils.isMobileValid(value?.trim().orEmpty()), message)

    /**
     * At least MIN_PASSWORD characters.
     */
    fun isValidPassword(value: String?, message: String) =
        check((value?.length ?: 0) >= MIN_PASSWORD, message)

    fun areEqual(first: String?, second: String?, message: String) = check(first == second, message)

    fun areOldAndNewNotEqual(old: String?, new: String?, message: String) = check(old != new, message)

    fun isValid(): Boolean {
        // Without a context the message is not shown, but false is still returned.
        error?.let { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
        return error == null
    }

    companion object {
        const val MIN_PASSWORD = 8

        fun create(context: Context?) = Validation(context)
    }
}
