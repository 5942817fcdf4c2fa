/*
 * Describes a CMS entry with its title, display types and a mutable checkbox state, as an
 * AbstractModel item.
 */
package com.torronix.models

import com.google.gson.annotations.SerializedName
import com.torronix.recycleradapter.AbstractModel

/**
 * Gson reads the JSON key isCheckBox into showCheckBox.
 */
data class CMS(
    val _id: String? = null,
    val cmsTitle: String? = null,
    var isChecked: Boolean = false,
    @SerializedName("isCheckBox")
    var showCheckBox: Boolean = false,
    val showType: List<String> = emptyList()
) : AbstractModel()
