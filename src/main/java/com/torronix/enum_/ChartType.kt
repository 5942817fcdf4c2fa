/*
 * Three lowercase string keys held as compile-time constants.
 */
package com.torronix.enum_

const val weekly = "weekly"
const val monthly = "monthly"
const val yearly = "yearly"
