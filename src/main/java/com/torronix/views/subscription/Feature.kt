/*
 * A serializable list-item model holding one feature text, empty by default.
 */
package com.torronix.views.subscription

import com.torronix.recycleradapter.AbstractModel
import java.io.Serializable

data class Feature(val option: String = "") : AbstractModel(), Serializable
