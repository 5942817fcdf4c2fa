/*
 * Holds one language entry as an AbstractModel item, defaulting to locale en and name English.
 */
package com.torronix.models

import android.graphics.drawable.Drawable
import com.torronix.recycleradapter.AbstractModel

data class Language(
    var locale: String = "en",
    var language: String = "English",
    @Transient var flagUrl: Drawable? = null,
    @Transient var isChecked: Boolean = false,
    @Transient var isEnabled: Boolean = true
) : AbstractModel()
