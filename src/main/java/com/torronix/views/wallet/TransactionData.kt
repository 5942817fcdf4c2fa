package com.torronix.views.wallet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

import com.torronix.R
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil

import java.util.Locale

/**
 * Wallet transaction entry
 *
 * Methods present in this class are helpers that prepare its fields for display
 */
data class TransactionData(
    val _id: String = "",
    val transactionId: String = "",
    val bookingId: OrderData2? = null,
    val userId: String = "",
    val amount: Double = 0.0,
    val credit: Boolean = false,
    val hideRefund: Boolean = false,
    var isRefunded: Boolean = false,
    var payByCredit: Boolean = false,
    var isPayoutRequested: Boolean = false,
    var payoutStatus: Int = 0,
    val createdAt: String = "",
    var colorCode: String = ""
) : AbstractModel() {

    /**
     * Helper method to get currency symbol directly from transaction
     */
    fun currentSymbol() : String {
        // Falls back to "$" when settings are not loaded or carry no currency.
        return AppController.globalSettings?.currency ?: "$"
    }

    /**
     * Helper method to get amount formatted with two decimals
     */
    fun amountToShow() : String {
        // Locale.ENGLISH keeps a dot as the decimal separator, e.g. 3.5 gives "3.50".
        return String.format(Locale.ENGLISH, "%.2f", amount)
    }

    /**
     * Helper method to get color depending on transaction type
     */
    fun isGreen() : Boolean {
        // True only for a credit entry with no payout requested; a non-null bookingId does not
        // change the result once credit is set.
        return if(!isPayoutRequested){
            (credit || bookingId == null) && credit
        }else{
            false
        }
    }

    /**
     * Helper method to get payout status text, tinting the view's background depending on the status
     */
    fun statusToShow(textView: AppCompatTextView) : String {
        val ctx = AppController.context.get()
        // Payout status 0 to 3 picks the tint and label; any other status, or no payout request,
        // returns an empty string and leaves the tint as it was. If the context is gone, the tint
        // becomes null and an empty string is returned.
        return if(isPayoutRequested && payoutStatus == 0) {
            textView.backgroundTintList = ctx?.let { AppCompatResources.getColorStateList(it, R.color.payout_requested) }
            AppController.context.get()?.getString(R.string.payout_requested) ?: return ""
        } else if(isPayoutRequested && payoutStatus == 1){
            textView.backgroundTintList = ctx?.let { AppCompatResources.getColorStateList(it, R.color.payout_accepted) }
            AppController.context.get()?.getString(R.string.accepted) ?: return ""
        } else if(isPayoutRequested && payoutStatus == 2){
            textView.backgroundTintList = ctx?.let { AppCompatResources.getColorStateList(it, R.color.payout_completed) }
            AppController.context.get()?.getString(R.string.completed) ?: return ""
        } else if(isPayoutRequested && payoutStatus == 3){
            textView.backgroundTintList = ctx?.let { AppCompatResources.getColorStateList(it, R.color.payout_rejected) }
            AppController.context.get()?.getString(R.string.rejected) ?: return ""
        }else {
            ""
        }
    }

    /**
     * Helper method to get is button for refund is available depending on transaction type
     */
    fun isAvailableForRefund(): Boolean {
        // A null booking never matches paymentMode 2 or 4, so wallet recharges are never
        // refundable.
        return !hideRefund && (isGreen() && ((bookingId?.paymentMode == 2 || bookingId?.paymentMode == 4))
                && !isRefunded)
    }

    /**
     * Helper method to get description of the transaction
     */
    fun getDesc(): String {
        // Branch order matters: a payout request wins over the credit and booking checks. A debit
        // without a booking gives an empty string.
        return when {
            isPayoutRequested -> AppController.context.get()?.getString(R.string.payout) ?: return ""
            !credit && bookingId != null -> AppController.context.get()?.getString(R.string.company_comission, "#" + bookingId.jobId) ?: return ""
            credit && bookingId != null -> AppController.context.get()?.getString(R.string.money_added_to_wallet, "#" + bookingId.jobId) ?: return ""
            credit && bookingId == null -> AppController.context.get()?.getString(R.string.wallet_recharge) ?: return ""
            else -> ""
        }
    }

    /**
     * Helper method to get booking time
     */
    fun bookingTime(): String {
        return DateTimeUtil.getTimeBooking(createdAt)
    }
}
