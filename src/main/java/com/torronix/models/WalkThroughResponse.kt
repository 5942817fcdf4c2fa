/*
 * Holds one walkthrough screen's content in English and Arabic. The two getters read
 * AppController.selectedLanguage at each call and return the title or description that matches it,
 * so switching language needs no change to the object.
 */
package com.torronix.models

import com.torronix.enum_.Languages
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController

data class WalkThroughResponse(
    val _id: String? = null,
    val createdAt: String? = null,
    val description: String? = null,
    val description_ar: String? = null,
    val id: String? = null,
    val image: String? = null,
    val role: String? = null,
    val screen: Int? = null,
    val title: String? = null,
    val title_ar: String? = null,
    val updatedAt: String? = null
):AbstractModel() {
    fun getWalkThroughTitle() :String?{
        val languages = AppController.selectedLanguage
        // Only the ARABIC and ENGLISH codes match here. Any other selected value returns null
        // rather than falling back to English.
        when (languages) {
            Languages.ARABIC.string -> {
                return title_ar
            }
            Languages.ENGLISH.string -> {
                return title
            }
            else -> return null
        }
    }

    fun getWalkThroughSubTitle() :String?{
        val languages = AppController.selectedLanguage
        // Uses the same language selection as the title getter, applied to the two descriptions.
        when (languages) {
            Languages.ARABIC.string -> {
                return description_ar
            }
            Languages.ENGLISH.string -> {
                return description
            }
            else -> return null
        }
    }
}
