/*
 * Builds and shows the app's dialogs, bottom sheets and popups: yes/no and OK prompts, a progress
 * spinner, a full-screen image viewer, a date picker, a session-expired prompt, an anchored popup
 * and the incoming booking request alert. Most helpers inflate a layout, style a Dialog, pass the
 * view and dialog to a caller lambda that binds data and wires buttons, and then show it. Three
 * top-level fields hold the current progress, general and booking dialogs, so opening a new one of
 * the same kind first dismisses the old one. bookingId records which booking the request alert is
 * showing and is cleared whenever that alert closes through its own buttons.
 */
package com.torronix.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.backgroundservice.LocationService
import com.torronix.bottomsheet.CommonBottomSheet
import com.torronix.databinding.AlertRequestBinding
import com.torronix.databinding.AlertTermsBinding
import com.torronix.databinding.CalendarPickerBinding
import com.torronix.databinding.ConfirmAlertBinding
import com.torronix.databinding.ImageZoomerBinding
import com.torronix.databinding.OkAlertBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.pref.PreferenceFile
import com.torronix.sockethelper.SocketHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Used only by showProgress and hideProgress, so the spinner can be closed later without holding a
 * Context.
 */
private var customDialog: Dialog? = null
/**
 * Slot for showAlertWrap, which showOkAlert and sessionExpired also use, so opening any one of
 * them closes whichever of them is already open.
 */
var dialog: Dialog? = null
/**
 * Kept apart from dialog so a general alert and a booking request can be open together without
 * replacing each other.
 */
var bookingDialog: Dialog? = null

// Id of the booking currently shown in the request alert, empty when none is shown
var bookingId: String = ""


/**
 * The sheet is shown on the MainActivity from AppController, not on the receiver, which only
 * supplies the default button texts; if AppController has no context, nothing is shown and data is
 * never called.
 */
fun Context.showConfirmDialog(
    message: String,
    btnYesText: String = getString(R.string.yes),
    btnNoText: String = getString(R.string.no),
    data: (Boolean) -> Unit
) {

    (AppController.getContext().get() as MainActivity?)?.let {
        CommonBottomSheet(R.layout.confirm_alert) { view, dialog ->
            val binding = ConfirmAlertBinding.bind(view)
            binding.tvText.text = message
            binding.btYes.text = btnYesText
            binding.btNo.text = btnNoText
            // The callback runs before the dismiss, with false for No and true for Yes.
            binding.btNo.setOnClickListener { data(false); dialog.dismiss() }
            binding.btYes.setOnClickListener { data(true); dialog.dismiss() }
        }.show(it.supportFragmentManager, "")
    }

}


/**
 * Any exception while building, including one thrown by viewSend, is printed and swallowed, so the
 * caller gets no dialog and no error.
 */
fun Context.showAlertWrap(
    layout: Int,
    cancelable: Boolean = false,
    cancelableOnTouchOutside: Boolean = false,
    viewSend: (View, Dialog) -> Unit
) {
    try {
        // The old dialog is closed first, because after the reassignment below no reference to it
        // would remain to close it later.
        dialog?.dismiss()
        dialog = Dialog(this)
        var view = LayoutInflater.from(this).inflate(layout, null)
        dialog?.setContentView(view)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        // The transparent window lets the layout's own background shape show; the size is set
        // after setContentView: full width, height wrapping the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // viewSend runs before show, so texts and listeners are in place before the user sees the
        // dialog.
        viewSend(view, dialog!!)
        dialog?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The alert is built inside a coroutine on the main dispatcher, so the UI work runs on the main
 * thread whichever thread calls this; the outer try covers only the launch.
 */
fun Context.sessionExpired(dataStoreUtil: DataStoreUtil, preferenceFile: PreferenceFile) = try {
    CoroutineScope(Dispatchers.Main).launch {
        showAlertWrap(R.layout.alert_terms, false, false) { view, dialog ->
            val binding = AlertTermsBinding.bind(view)
            binding.tvTerms.text = this@sessionExpired.getString(R.string.session_expired)
            // Order on confirm: close the dialog, store an empty "auth" value, and remove
            // LOGIN_DATA; only when the removal reports true are the location service stopped, the
            // socket disconnected and the user sent to sign-in.
            binding.btnConfirm.setOnClickListener {
                dialog.dismiss()
                preferenceFile.apply {
                    storeKey("auth", "")
                }
                dataStoreUtil.apply {
                    removeKey(LOGIN_DATA) {
                        if (it) {
                            stopServiceInternal(LocationService::class.java)
                            SocketHelper.disconnectSocket()
                            val controller = AppController.getNavListener()?.setNavHost()
                            // Passing true also pops product_driver itself, so pressing back from
                            // signIn does not return to it.
                            controller?.popBackStack(R.id.product_driver, true)
                            controller?.navigate(R.id.signIn)
                        }
                    }
                }

            }
        }
    }

} catch (e: Exception) {
    e.printStackTrace()

}

/**
 * Any earlier spinner is hidden first so repeated calls do not stack. The dialog is not
 * cancelable, so only hideProgress can close it.
 */
fun Context.showProgress() {
    hideProgress()

    customDialog = Dialog(this)
    var view = LayoutInflater.from(this).inflate(R.layout.progress_layout, null)
    customDialog?.setContentView(view)
    customDialog?.setCancelable(false)
    customDialog?.setCanceledOnTouchOutside(false)
    customDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    customDialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    customDialog?.show()


}

/**
 * Does nothing when no spinner was ever created or it is already hidden; the reference is kept and
 * replaced on the next showProgress.
 */
fun hideProgress() {
    try {
        customDialog?.let {
            if (it.isShowing) {
                customDialog?.dismiss()
            }

        }

    } catch (e: Exception) {
        e.printStackTrace()
    }


}

/**
 * Both cancel flags are false, so the OK button is the only way out; data runs before the dismiss.
 */
fun Context.showOkAlert(message: String, data: () -> Unit) {
    showAlertWrap(R.layout.ok_alert, false, false) { view, dialog ->
        val binding = OkAlertBinding.bind(view)
        binding.tvText.text = message
        binding.btOk.setOnClickListener { data();dialog.dismiss() }

    }
}


/**
 * Opens the image in a full-screen dialog that the back key can close; nothing happens when
 * AppController has no context.
 */
fun zoomImage(imageUrl: String) {
    try {
        AppController.getContext().get()?.let {
            it.showAlertFullScreen(R.layout.image_zoomer, true) { view, dialog ->
                val binding = ImageZoomerBinding.bind(view)
                binding.ivBack.setOnClickListener {
                    dialog.dismiss()
                }
                // Glide is bound to the image view, so the load follows that view's lifecycle,
                // with the placeholder shown until the image arrives.
                Glide.with(binding.ivImageView)
                    .load(imageUrl)
                    .placeholder(R.drawable.loading_anim)
                    .into(binding.ivImageView)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * The AlertDialog uses this view's context and is kept in no field, so callers must hold the
 * instance passed to viewSend to close it; it cannot be cancelled by back or an outside touch.
 */
fun View.showAlertSign(
    layout: Int,
    viewSend: (View, AlertDialog) -> Unit
) {
    try {
        var builder = AlertDialog.Builder(context)
        var view = LayoutInflater.from(context).inflate(layout, null)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewSend(view, dialog)
        dialog?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The popup is centred over this view and placed just above it. Example: the view is at x=100 with
 * width 200 and the popup is 300 wide, so x = 100 - (300 - 200) / 2 = 50; y is the view's top
 * minus the popup's height.
 */
fun View.showPopupWindow(
    layout: Int,
    viewSend: (View, PopupWindow) -> Unit
) {
    val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = inflater.inflate(layout, null)
    val popupWindow = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )
    val location = IntArray(2)
    getLocationOnScreen(location)
    // The popup is measured before it is shown; without this its measured size would be zero and
    // the offsets would place it on top of the view instead of above it.
    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val popupWidthAndHeight =
        Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)

    // Centre the popup horizontally over this view and place it just above it
    popupWindow.showAtLocation(
        this, Gravity.TOP or Gravity.START,
        location.get(0) - (popupWidthAndHeight.width - width) / 2,
        location.get(1) - popupWidthAndHeight.height

    )
    // viewSend runs after the popup is placed, so content it adds that changes the size does not
    // move the popup.
    viewSend(popupView, popupWindow)
}

/**
 * A new request replaces any open booking alert. bookingId is set to this booking's id and cleared
 * again by every button that closes the alert.
 */
fun showRequestAlert(booking: BookingModel) {
    AppController.getContext().get()?.showBookingAlert(R.layout.alert_request,false,false){view,
                                                                                       dialog->
        val binding = AlertRequestBinding.bind(view)
        binding.model = booking
        bookingId = booking._id.orEmpty()
        // The card opens orderDetails with accept = !gotoLocation and pickup = gotoLocation, plus
        // the booking as Gson JSON. Example: gotoLocation false gives accept true, pickup false.
        binding.llFull.setOnClickListener {
            AppController.getNavListener()?.setNavHost()?.navigate(R.id.orderDetails, Bundle().apply {
                putBoolean("accept", !booking.gotoLocation)
                putString("booking", Gson().toJson(booking))
                putBoolean("pickup", booking.gotoLocation)
            })
             bookingId = ""
              dialog.dismiss()
        }
        // Each commission row is visible unless the global settings set its flag to false; missing
        // settings or a null flag leave it shown.
        binding.tvDriverComissionTitle.visibility = if (AppController.getGlobalSettings()?.showDriverCommission ?: true) View.VISIBLE else View.GONE
        binding.tvDriverComissionVal.visibility = if (AppController.getGlobalSettings()?.showDriverCommission ?: true) View.VISIBLE else View.GONE
        binding.tvCompanyComissionTitle.visibility = if (AppController.getGlobalSettings()?.showCompanyCommission ?: true) View.VISIBLE else View.GONE
        binding.tvCompanyComissionVal.visibility = if (AppController.getGlobalSettings()?.showCompanyCommission ?: true) View.VISIBLE else View.GONE

        // Nothing happens unless mainVm gives both a repository and a preference file. On 200 the
        // booking is set to status 2 and gotoLocation true before navigating, so details open with
        // accept false and pickup true. On 204 a "booking already taken" message is shown. The
        // alert closes whatever the code.
        binding.tvAccept.setOnClickListener {
            AppController.getNavListener()?.mainVm?.repository?.let { repository ->
                AppController.getNavListener()?.mainVm?.preferenceFile?.let { pref ->
                    acceptBooking(repository,pref,booking._id.orEmpty()){it->
                        when(it){
                            200-> {
                                booking.status = 2
                                booking.gotoLocation = true
                                AppController.getNavListener()?.setNavHost()?.navigate(R.id.orderDetails, Bundle().apply {
                                    putBoolean("accept", !booking.gotoLocation)
                                    putString("booking", Gson().toJson(booking))
                                    putBoolean("pickup", booking.gotoLocation)
                                })

                            }
                            204-> AppController.getContext().get()?.let { ctx ->
                                ctx.showPositiveAlerter(ctx.getString(R.string.booking_already_taken))
                            }
                        }
                        bookingId = ""
                        dialog.dismiss()


                    }
                }
            }
        }

        // isHomeService defaults to false when null. Only a 200 reply closes the alert; any other
        // code leaves it open so the user can try again.
        binding.tvReject.setOnClickListener {
            AppController.getNavListener()?.mainVm?.repository?.let { repository ->
                AppController.getNavListener()?.mainVm?.preferenceFile?.let { pref ->
                    rejectBooking(repository,pref,booking._id.orEmpty(),booking.isHomeService ?: false){it->
                        when(it){
                            200-> {
                                bookingId = ""
                                dialog.dismiss()
                            }
                        }

                    }
                }
            }

        }

        binding.tvRoutePlan.setOnClickListener {

        }

        // Closes the request without an accept or reject call.
        binding.ivDismiss.setOnClickListener {
            bookingId = ""
             dialog.dismiss()

        }


    }
}

/**
 * bookingId is reset before the old alert is replaced, so no stale id stays if building the new
 * one fails; showRequestAlert sets it again inside viewSend. Dismissing the previous alert here
 * does not run its button handlers.
 */
fun Context.showBookingAlert(
    layout: Int,
    cancelable: Boolean = false,
    cancelableOnTouchOutside: Boolean = false,
    viewSend: (View, Dialog) -> Unit
) {
    try {
        bookingId = ""
        bookingDialog?.dismiss()
        bookingDialog = Dialog(this)
        var view = LayoutInflater.from(this).inflate(layout, null)
        bookingDialog?.setContentView(view)
        bookingDialog?.setCancelable(cancelable)
        bookingDialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        bookingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bookingDialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewSend(view, bookingDialog!!)
        bookingDialog?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses the DialogFullScreen style, and both dimensions match the parent. The dialog is kept in no
 * field, so several can stack, and each must be closed through the instance given to viewSend.
 */
fun Context.showAlertFullScreen(
    layout: Int,
    cancelable: Boolean = false,
    viewSend: (View, Dialog) -> Unit
) {
    try {
        var dialog =
            Dialog(this, R.style.DialogFullScreen)
        var view = LayoutInflater.from(this).inflate(layout, null)
        dialog?.setContentView(view)
        dialog?.setCancelable(cancelable)
        dialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewSend(view, dialog)
        dialog?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * selected starts at the current time in the given pattern, so Submit without picking a date
 * returns now. Issue dates cannot be later than today; other dates cannot be earlier than today.
 */
fun datePickerCalendar(isIssueDate: Boolean, selectedDate: (String) -> Unit) {
    val sheet = CommonBottomSheet(R.layout.calendar_picker) { view, fragment ->
        var selected =
            DateTimeUtil.getTimeStampFromMillis(Calendar.getInstance().time.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val binding = CalendarPickerBinding.bind(view)
        if (isIssueDate) {
            binding.calendarView.maxDate = System.currentTimeMillis();
        } else {
            binding.calendarView.minDate = System.currentTimeMillis();
        }
        binding.btCancel.setOnClickListener {
            fragment.dismiss()
        }
        // CalendarView months start at zero, hence the +1: day 5 with month index 2 gives
        // "5-3-<year>" for convertTimeFormat.
        binding.calendarView.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
            selected = DateTimeUtil.convertTimeFormat("$dayOfMonth-${month + 1}-$year")
        }

        binding.btSubmit.setOnClickListener {
            selectedDate(selected)
            fragment.dismiss()
        }
    }
    // The sheet is shown on the fragment manager of the MainActivity held by AppController, with
    // an empty tag.
    sheet.show((AppController.getContext().get() as MainActivity).supportFragmentManager, "")

}

// The same helpers in the plain-function form that many callers use.
@JvmName("showConfirmDialogIn")
fun showConfirmDialog(
    context: Context, message: String, btnYesText: String = context.getString(R.string.yes),
    btnNoText: String = context.getString(R.string.no), data: (Boolean) -> Unit
) = context.showConfirmDialog(message, btnYesText, btnNoText, data)
/**
 * An extension compiles to a JVM method with the receiver as its first parameter, so each plain
 * form would clash with its extension form without a distinct JvmName.
 */
@JvmName("sessionExpiredIn")
fun sessionExpired(context: Context, dataStoreUtil: DataStoreUtil, preferenceFile: PreferenceFile) =
    context.sessionExpired(dataStoreUtil, preferenceFile)
@JvmName("showProgressIn")
fun showProgress(context: Context) = context.showProgress()
@JvmName("showOkAlertIn")
fun showOkAlert(context: Context, message: String, data: () -> Unit) = context.showOkAlert(message, data)
@JvmName("showAlertFullScreenIn")
fun showAlertFullScreen(context: Context, layout: Int, cancelable: Boolean = false, viewSend: (View, Dialog) -> Unit) =
    context.showAlertFullScreen(layout, cancelable, viewSend)
/**
 * The View receiver becomes the first parameter; the dialog still uses that view's context.
 */
@JvmName("showAlertSignOn")
fun showAlertSign(view: View, layout: Int, viewSend: (View, AlertDialog) -> Unit) = view.showAlertSign(layout, viewSend)
/**
 * Goes through the same shared dialog slot, so it also closes any alert opened by showOkAlert or
 * sessionExpired.
 */
@JvmName("showAlertWrapIn")
fun showAlertWrap(
    context: Context, layout: Int, cancelable: Boolean = false, cancelableOnTouchOutside: Boolean = false,
    viewSend: (View, Dialog) -> Unit
) = context.showAlertWrap(layout, cancelable, cancelableOnTouchOutside, viewSend)
