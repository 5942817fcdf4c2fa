/*
 * Holds an id, name, type and required flag, plus input text and a checked state marked transient,
 * so serializers that honour transient skip them.
 */
package com.torronix.models

import androidx.databinding.ObservableField
import com.torronix.recycleradapter.AbstractModel

data class BankModel(
    var _id: String?=null,
    var name: String?=null,
    var type: String?=null,
    var required: Boolean?=null,
    @Transient var input: ObservableField<String> = ObservableField(""),
    @Transient var isChecked:Boolean=false
):AbstractModel() {
    /**
     * True only for the exact, case-sensitive type CHECKBOX; a null type gives false.
     */
    fun showCheckBox():Boolean= type=="CHECKBOX"

}
