package com.torronix.utils

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import com.torronix.validations.ValidatorUtils

/*
* This function will trigger navigation on destination id of nav graph && bundle which you want to send.
* */
fun View.navigateWithId(id: Int, bundle: Bundle? = null) {
    try {
        // Expects AppController.context to hold an Activity. A null or non-Activity value throws,
        // so the navigation is skipped and only the stack trace is printed.
        ValidatorUtils.hideSoftKeyboard(AppController.context.get() as Activity)
        findNavController().navigate(id, bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
* This function will trigger navigation event.
* */
fun View.navigateWithAction(action: NavDirections) {
    try {
        // Failures, such as an action unknown from the current destination, are printed, not
        // thrown.
        findNavController().navigate(action)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
* This function will navigate back.
* */
fun View.navigateBack() {
    try {
        (AppController.context.get() as Activity).run {
            ValidatorUtils.hideSoftKeyboard(this)
            onBackPressed()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// The same helpers in the plain-function form that many callers use.
@JvmName("navigateWithIdFrom")
fun navigateWithId(view: View, id: Int, bundle: Bundle? = null) = view.navigateWithId(id, bundle)
@JvmName("navigateBackFrom")
fun navigateBack(view: View) = view.navigateBack()
