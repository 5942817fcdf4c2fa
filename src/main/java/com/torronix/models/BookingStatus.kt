/*
 * Defines integer codes for booking statuses and turns a code into display text from the global
 * settings held in AppController. With a non-empty module key, the text comes from that module's
 * dynamic status list, in English only; otherwise it comes from the shared status list, in the
 * selected language. When any lookup step finds nothing, the result is an empty string.
 */
package com.torronix.models

import android.content.Context
import com.torronix.utils.AppController

const val DEFAULT = 0
const val PENDING = 1
const val ACCEPTED = 2
const val PICKUP_START = 3
const val ARRIVED_AT_PICKUP = 4
const val PICKED_ALL = 5
const val PICKED = 6
const val DELIVERY_START = 7
const val COMPLETED = 8
const val SCHEDULED = 9
const val CANCELLED = 10
const val ARRIVED_AT_DROP_OFF = 11

fun Context.getStatusName(status: Int? = null, moduleKey: String? = null): String {
    if (moduleKey.isNullOrEmpty().not()) {
        // The first module with a matching key is used. Within it, the entry whose status equals
        // the given code is picked, and then its "en" text. A null status matches only entries
        // whose status is also null.
        val statusText = AppController.globalSettings?.moduleSetting?.filter { it.moduleKey == moduleKey }?.firstOrNull()?.dynamicStatus?.find { it.status == status }?.statusText?.find { it.lang == "en" }
        return statusText?.label ?: ""
    } else {
        // Status codes are matched against each status entry's _id. The title is then picked whose
        // language equals AppController.selectedLanguage.
        val statusModel = AppController.globalSettings?.status?.find { it._id == status }
        val str = statusModel?.title?.find {
            it.language == AppController.selectedLanguage
        }?.title ?: "" ?: ""
        return str
    }
}

fun Context.getPopUpText(status: Int? = null, moduleKey: String? = null): String {
    if (moduleKey.isNullOrEmpty().not()) {
        val statusText = AppController.globalSettings?.moduleSetting?.filter { it.moduleKey == moduleKey }?.firstOrNull()?.dynamicStatus?.find { it.status == status }?.statusText?.find { it.lang == "en" }
        return statusText?.popUpText ?: ""
    } else {
        // Without a module key, the pop-up text is the same localized status title that
        // getStatusName returns.
        val statusModel = AppController.globalSettings?.status?.find { it._id == status }
        val str = statusModel?.title?.find {
            it.language == AppController.selectedLanguage
        }?.title ?: "" ?: ""
        return str
    }
}

// The same helpers in the plain-function form that many callers use.
@JvmName("getStatusNameIn")
fun getStatusName(context: Context, status: Int? = null, moduleKey: String? = null) = context.getStatusName(status, moduleKey)
/**
 * Like getStatusNameIn, this needs its own JVM name. The extension function compiles to a static
 * method with the same Context, Int and String parameters, so the two would clash.
 */
@JvmName("getPopUpTextIn")
fun getPopUpText(context: Context, status: Int? = null, moduleKey: String? = null) = context.getPopUpText(status, moduleKey)
