/*
 * Holds one profile-setup question parsed by Gson. getViewType maps its type string to a
 * QuestionType view code, and viewType exposes the same code as a property.
 */
package com.torronix.models

import com.google.gson.annotations.SerializedName
import com.torronix.views.profilesetup.QuestionType

/**
 * Gson skips the Transient answer field, so it only holds local input.
 */
data class Questions(
	@SerializedName("qustion") var question: String? = "",
	@Transient var answer: String="",
	var type: String? = "",
	var _id: String?= "",
	var options: List<Option>? = emptyList(),
	var isRequired: Boolean = false
) {
	/**
	 * "string" and "multiInput" share the multi-input view; a null or unknown type gives -1.
	 */
	fun getViewType(): Int = when (type) {
		"string", "multiInput" -> QuestionType.MULTI_INPUT.type
		"radioButton" -> QuestionType.RADIO.type
		"dropdown" -> QuestionType.DROPDOWN.type
		"datePicker" -> QuestionType.DATE_PICKER.type
		"timePicker" -> QuestionType.TIME_PICKER.type
		"checkbox" -> QuestionType.CHECKBOX.type
		else -> -1
	}

	val viewType: Int
		/**
		 * JvmName stops this getter's default JVM name, getViewType, from clashing with the method
		 * above.
		 */
		@JvmName("viewTypeValue") get() = getViewType()
}
