/*
 * Enumerates eight content kinds, from plain text and phone numbers to files.
 */
package com.torronix.enum_

enum class ContentType {
    TEXT,
    PHONE,
    LINK,
    POPUP,
    CHECKLIST,
    AUDIO,
    IMAGE,
    FILE
}
