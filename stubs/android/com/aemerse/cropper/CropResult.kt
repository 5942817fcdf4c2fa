/*
 * Stand-in for the result of the aemerse image cropper library (com.aemerse.cropper), which no
 * registry here serves: the image CropImageContract returns (uncropped), or why there is none. A
 * cancelled pick has neither an image nor an error.
 */
package com.aemerse.cropper

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

class CropResult(private val uri: Uri?, val error: Exception?) {

    val isSuccessful: Boolean
        get() = uri != null && error == null

    /**
     * A file path of the image: a file URI's own path, else a copy in the cache directory, named
     * "cropped" or, with uniqueName, after the time. Null when there is no image or the copy fails.
     */
    fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? {
        val image = uri ?: return null
        if (image.scheme == "file") return image.path
        val extension = context.contentResolver.getType(image)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val name = if (uniqueName) "cropped_${System.currentTimeMillis()}" else "cropped"
        val file = File(context.cacheDir, "$name.$extension")
        return try {
            val input = context.contentResolver.openInputStream(image) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            Log.w("CropResult", "cannot copy $image", e)
            null
        }
    }
}
