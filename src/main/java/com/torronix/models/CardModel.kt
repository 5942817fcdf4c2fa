/*
 * Holds one payment card read through Gson, with three JSON keys mapped to differently named
 * fields, and builds display text from it. A card counts as saved when last4 is non-blank, and the
 * holder name is shown only for unsaved cards.
 */
package com.torronix.models

import com.google.gson.annotations.SerializedName
import com.torronix.recycleradapter.AbstractModel
import java.io.Serializable

data class CardModel(
    var isSelected: Boolean = false,
    var id                    :String  ="",
    var customer              :String  ="",
    var cvc_check             :String  ="",
    var brand                 :String  ="",
    var country               :String  ="",
    var fingerprint           :String  ="",
    var cardNumber:String  ="",
    @SerializedName("name")
    var cardHolderName:String  ="",
    @SerializedName("exp_month")
    var expiryMonth           :String  ="",
    @SerializedName("exp_year")
    var expiryYear            :String  ="",
    var last4:String  ="",
    var type:String  ="CARD"
): AbstractModel(), Serializable {
    fun isSavedCard(): Boolean{
        return last4.isNotBlank()
    }

    fun showCardHolder(): Boolean{
        return !isSavedCard()
    }

    /**
     * Masks the number with twelve asterisks, so last4 "4242" gives "************4242".
     */
    fun cardNumberToShow(): String{
        return "************$last4"
    }
    fun expiryToShow(): String{
        return "Exp. : $expiryMonth/$expiryYear"
    }
}
