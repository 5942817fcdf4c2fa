/*
 * Shows the bookings for one chosen day. When the view is created, it loads today's bookings,
 * builds a horizontal date strip whose selections reload the list through the view model, and may
 * replace the header text from global settings. Socket listeners registered in onResume update a
 * listed booking when its status changes and end the session when asked. onDestroyView releases
 * those listeners with the view model's data store and preference file.
 */
package com.torronix.views.myorders

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.MyOrdersBinding
import com.torronix.horizontalcalendar.HorizontalCalendar
import com.torronix.horizontalcalendar.HorizontalCalendarView
import com.torronix.horizontalcalendar.model.CalendarItemStyle
import com.torronix.horizontalcalendar.utils.HorizontalCalendarListener
import com.torronix.horizontalcalendar.utils.HorizontalCalendarPredicate
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.sockets.SyncDataResponse
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.sessionExpired
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class MyOrders : Hilt_MyOrders(R.layout.my_orders){
    private lateinit var binding : MyOrdersBinding
    private val viewModel : MyOrdersVM by viewModels()
    /**
     * Every date sent to getBooking uses this pattern: a four-digit year, then the month and the
     * day, separated by dashes.
     */
    val dateFormat: String  = "yyyy-MM-dd"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding=MyOrdersBinding.bind(view)
        binding.viewModel=viewModel



        AppController.navListener?.isLockDrawer(true)

        setUpCalenderHorizontalCalender()

      // The list opens on the current day, which is also the last day of the calendar range.
      val dateToDisplay=  DateTimeUtil.getTimeStampFromMillis(Calendar.getInstance().timeInMillis,dateFormat)
        viewModel.getBooking(dateToDisplay)


        // The layout's own header text is replaced only when the booking module text exists and is
        // not blank.
        AppController.globalSettings?.modules?.booking?.let{
            if(!it.isBlank()){
                binding.tvBookingsAre.text = AppController.globalSettings?.modules?.booking
            }
        }

    }

    private fun setUpCalenderHorizontalCalender() {
        val startDate=  Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Only the start moves back, so the range runs from the same day two months earlier up to
        // today, with seven days visible at once.
        startDate.add(Calendar.MONTH,-2)

        val horizontalCalendar = HorizontalCalendar.Builder(binding.root, R.id.calendarView)
            .disableDates(object : HorizontalCalendarPredicate {
                override fun test(date: Calendar?): Boolean {
                    // This returns false for every date, so no date is disabled, and the
                    // light-gray style below describes disabled dates only.
                    return false
                }
                override fun style(): CalendarItemStyle? {
                    val style=  CalendarItemStyle()
                    style.setColorMiddleText(Color.LTGRAY)
                    style.setColorBottomText(Color.LTGRAY)
                    return style
                }


            })
            .range(startDate, endDate)
            .datesNumberOnScreen(7)
            .configure()
            .showTopText(false)
            .end()
            .build()
        horizontalCalendar.setCalendarListener(object : HorizontalCalendarListener() {
            override fun onDateSelected(date: Calendar?, position: Int) {
                // Null selections are ignored; any other date is formatted with dateFormat and
                // reloads the bookings for that day.
                if (date != null) {
                   val time= date.timeInMillis
                    viewModel.getBooking(DateTimeUtil.getTimeStampFromMillis(time,dateFormat))
                }

            }

            override fun onCalendarScroll(calendarView: HorizontalCalendarView, dx: Int, dy: Int) {
            }

            override fun onDateLongClicked(date: Calendar?, position: Int): Boolean {
                // Returning true marks the long click as handled, even though no action is taken.
                return true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers a new listener object and stores it in socketListeners.
        addSocketListeners()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener released here is the one stored by the most recent addSocketListeners call.
        SocketHelper.releaseGlobalListeners(socketListeners, viewModel.dataStore, viewModel.preferenceFile)
    }

    /**
     * This stays null until onResume has run.
     */
    private var socketListeners: SocketHelper.GlobalListeners? = null

    private fun addSocketListeners(){
        SocketHelper.setGlobalListeners(object : SocketHelper.GlobalListeners{
            override fun onNewBooking(booking: BookingModel) {

            }

            override fun onBookingStatusChange(booking: BookingModel) {

                // The update is matched by _id against the adapter's items and replaces that row
                // in place. For example, with ids a, b, c, an update for b replaces position 1.
                // Bookings that are not listed are ignored.
                viewModel.adapterMyOrder.allItems.map { it._id }.let { list ->
                    if (list.contains(booking._id))
                        list.indexOf(booking._id).let { position ->
                            viewModel.adapterMyOrder.replace(position, booking)
                       }
                }

            }

            override fun onBookingCancelAlert(booking: BookingModel) {

            }

            override fun onSessionEnd() {
                // This works only while the weak reference still holds a context; the session is
                // then expired with the view model's data store and preference file.
                AppController.context.get()?.let {
                    it.sessionExpired( viewModel.dataStore, viewModel.preferenceFile)
                }
            }

            override fun onSyncData(syncData: SyncDataResponse) {

            }

        }.also { socketListeners = it })
    }



}
