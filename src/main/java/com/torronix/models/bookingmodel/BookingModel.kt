package com.torronix.models.bookingmodel

import java.text.DecimalFormat

/**
 * Two fixed decimals, e.g. 3.5 gives "3.50", 0.5 gives "0.50".
 */
val df = DecimalFormat("0.00")
