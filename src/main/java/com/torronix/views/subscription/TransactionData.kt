/*
 * Shared two-decimal format; for example, 3.5 formats as "3.50".
 */
package com.torronix.views.subscription

import java.text.DecimalFormat

val df = DecimalFormat("0.00")
