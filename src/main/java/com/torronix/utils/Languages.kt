/*
 * Defines two language-code strings; updateLocale falls back to ENGLISH when given null.
 */
package com.torronix.utils

const val SPANISH = "sp"
const val ENGLISH = "en"
