/*
 * Describes one answer option with its length limits and input type, plus selection state and
 * typed answers marked transient.
 */
package com.torronix.models

import androidx.databinding.ObservableField
import com.torronix.recycleradapter.AbstractModel
import kotlin.jvm.Transient

data class Option(
    var option: String? = null,
    var _id: String? = null,
    var optionType: String? = null,
    var minLength: Int? = 10,
    var maxLength: Int? = 50,
    var inputType: Int? = 0,
    @Transient var isSelected: Boolean? = false,
    @Transient var isEnabled: Boolean? = true,
    @Transient var answer: String? = "",
    @Transient var answerMulti: ObservableField<String> = ObservableField("")

) : AbstractModel() {
    /**
     * Null-safe readers: a null isSelected counts as unselected, and a null isEnabled counts as
     * enabled.
     */
    fun isSelectedInit() = isSelected ?: false
    fun isEnabledInit() = isEnabled ?: true
}
