package com.gallevo.sdk.detection

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.GallevoDayOfWeek
import com.gallevo.sdk.GallevoShiftDetail
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONObject

/**
 * Reads the business hours the server sends, as JSON:
 * {"timezone": "Europe/Berlin", "shifts": [{"day": "MONDAY", "start": "09:00", "end": "17:30"}, ...]}.
 * Days are GallevoDayOfWeek names, times are HH:mm in that time zone.
 */
object BusinessHoursCalculator {
  /** Business hours apply once the server has sent some. */
  @JvmStatic
  fun isEnabled(context: Context): Boolean =
    GallevoSharedPreferences.getInstance(context).getDailyBusinessHoursSchedule() != null

  @JvmStatic
  fun getCalendar(timestamp: Long, timeZone: String): Calendar =
    Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply { timeInMillis = timestamp }

  @JvmStatic
  fun parseSchedule(json: String): BusinessHoursSchedule {
    val root = JSONObject(json)
    val shiftsByDay = LinkedHashMap<String, MutableList<ShiftInterval>>()
    val shifts = root.optJSONArray("shifts")
    for (i in 0 until (shifts?.length() ?: 0)) {
      val shift = shifts!!.getJSONObject(i)
      val day = GallevoDayOfWeek.valueOf(shift.getString("day"))
      val (startHour, startMinute) = time(shift.getString("start"))
      val (endHour, endMinute) = time(shift.getString("end"))
      shiftsByDay.getOrPut(day.name) { ArrayList() }
        .add(ShiftInterval(ShiftTime(day, startHour, startMinute), ShiftTime(day, endHour, endMinute)))
    }
    return BusinessHoursSchedule(root.optString("timezone", TimeZone.getDefault().id), shiftsByDay)
  }

  @JvmStatic
  fun parseShiftDetail(json: String): GallevoShiftDetail {
    val schedule = parseSchedule(json)
    val shifts = schedule.shiftsByDay.values.flatten().map {
      GallevoShiftDetail.Shift(it.startTime.dayOfWeek, it.startTime.hour, it.startTime.minutes,
        it.endTime.hour, it.endTime.minutes)
    }
    return GallevoShiftDetail(schedule.timeZone, shifts)
  }

  /** The business-hours broadcast for the app, built from the stored schedule. */
  @JvmStatic
  fun createIntent(json: String): Intent =
    Intent("com.gallevo.sdk.refresh_business_hours").putExtra("data", parseShiftDetail(json))

  private fun time(text: String): Pair<Int, Int> {
    val parts = text.split(":")
    return parts[0].trim().toInt() to parts.getOrElse(1) { "0" }.trim().toInt()
  }
}
