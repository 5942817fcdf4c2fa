/*
 * Links a Questions entry to its mutable list of Answer objects, with every field nullable.
 */
package com.torronix.models.logindata

import com.torronix.models.Questions

import java.util.ArrayList

data class QuestionAnswer(
    var _id: String? = null,
    var answers: ArrayList<Answer>? = null,
    var questionId: Questions? = null
)
