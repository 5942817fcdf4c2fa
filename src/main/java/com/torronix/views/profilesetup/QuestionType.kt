/*
 * Maps each kind of profile question to its integer type code.
 */
package com.torronix.views.profilesetup

enum class QuestionType(val type: Int) {
    SINGLE_INPUT(1),
    CHECKBOX(2),
    RADIO(3),
    DROPDOWN(4),
    MULTI_INPUT(5),
    DATE_PICKER(6),
    TIME_PICKER(7)
}
