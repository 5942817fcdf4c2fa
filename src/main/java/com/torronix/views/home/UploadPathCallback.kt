/*
 * Passes an uploaded file URL unchanged to the given handler.
 */
package com.torronix.views.home

class UploadPathCallback(
    private val path: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(fileUrl: String) {
        path(fileUrl)
    }
}
