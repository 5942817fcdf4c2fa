package com.torronix.views.subscription

import android.content.Context

import com.torronix.R
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController

import java.io.Serializable

data class SubscriptionModel(
        var _id: String = "",
        val description: String = "",
        val durationType: Int = 0,
        val name: String = "",
        val walletAmount: Double = 0.0,
        val price: Double = 0.0,
        var image: String = "",
        var isRecommended: Boolean = false,
        val amount: String = "",
        val onBoarding: Boolean = false,
        var isSubscribed: Boolean = false,
        val isDeleted: Boolean = false,
        val isPurchased: Boolean = false,
        val noOfBooking: Int = 0,
        val features: List<Feature>? = listOf(),
        val validity: Int = 0,
        var colorCode: String = ""
) : AbstractModel(), Serializable {
    /**
     * Currency is read once when the object is built, falling back to "$" without global settings,
     * and context is read on each access; as body
     * properties, these two stay out of the data class equals, hashCode and copy.
     */
    val currency: String = AppController.getGlobalSettings()?.currency ?: "$"
    val context: Context? get() = AppController.getContext().get()

    // Price with the billing period suffix for the duration type (1 monthly .. 4 annually)
    fun getPriceData(): String {
        // For price 10.0 and durationType 1 this yields "$ 10.0 /" plus the monthly text, since
        // Double formatting keeps the ".0".
        return when (durationType) {
            1 -> currency.plus(" ").plus(price).plus(" /").plus(context?.getString(R.string.monthly))
            2 -> currency.plus(" ").plus(price).plus(" /").plus(context?.getString(R.string.quarterly))
            3 -> currency.plus(" ").plus(price).plus(" /").plus(context?.getString(R.string.semi_annully))
            4 -> currency.plus(" ").plus(price).plus(" /").plus(context?.getString(R.string.annually))
            else -> currency.plus(" ").plus(price)
        }
    }

    /**
     * Null when no context is available.
     */
    fun getLabel(): String? {
        var str: String? = null
        if (isPurchased)
            context?.let {
                str = it.getString(R.string.purchased)
            }
        else
            context?.let {
                str = it.getString(R.string.buy_now)
            }
        return str
    }

    fun getWalletValue(): String {
        // walletAmount 25.0 gives "$ 25.0".
        return currency.plus(" ").plus(walletAmount)
    }
}
