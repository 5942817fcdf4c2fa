/*
 * Builds broadcast PendingIntents with the mutability flag that Android 12 and later require. One
 * overload makes an explicit Intent for targetClass and the other uses the caller's Intent. Both
 * add FLAG_MUTABLE or FLAG_IMMUTABLE from isMutable on Android 12 and later, and pass the caller's
 * flags unchanged on older releases.
 */
package com.gallevo.sdk.utilities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PendingIntentFactory {

    @JvmStatic
    fun getBroadcastPendingIntent(
        context: Context,
        targetClass: Class<*>,
        requestCode: Int,
        intentFlags: Int,
        isMutable: Boolean
    ): PendingIntent? {
        val intent = Intent(context, targetClass)
        var flags = intentFlags

        // Example: FLAG_UPDATE_CURRENT with isMutable false becomes FLAG_UPDATE_CURRENT or
        // FLAG_IMMUTABLE.
        if (AndroidApiHelper.isAndroid12OrLater()) {
            flags = flags or
                (
                    if (isMutable)
                        PendingIntent.FLAG_MUTABLE
                    else
                        PendingIntent.FLAG_IMMUTABLE
                    )
        }

        // getBroadcast returns null only when the flags include FLAG_NO_CREATE and no matching
        // PendingIntent exists.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }

    @JvmStatic
    fun getBroadcastPendingIntent(
        context: Context,
        intent: Intent,
        requestCode: Int,
        intentFlags: Int,
        isMutable: Boolean
    ): PendingIntent? {
        var flags = intentFlags

        if (AndroidApiHelper.isAndroid12OrLater()) {
            flags = flags or
                (
                    if (isMutable)
                        PendingIntent.FLAG_MUTABLE
                    else
                        PendingIntent.FLAG_IMMUTABLE
                    )
        }

        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }

}
