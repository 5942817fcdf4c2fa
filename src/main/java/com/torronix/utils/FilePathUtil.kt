package com.torronix.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * Image files for upload. Saved and compressed images go to cacheDir/ImageCompressor, the folder
 * file_paths.xml shares through the FileProvider.
 */
object FilePathUtil {

    private const val FOLDER = "ImageCompressor"

    // Compressed images are at most this many pixels on their longest side.
    private const val MAX_SIDE = 1280
    private const val JPEG_QUALITY = 80

    /**
     * Writes bitmap as a JPEG into cacheDir/ImageCompressor and returns the file's path.
     */
    fun saveImage(context: Context, bitmap: Bitmap): String {
        val file = File.createTempFile("IMG_", ".jpg", folder(context))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file.absolutePath
    }

    /**
     * A copy of the media behind uri in the cache, named with the extension of its MIME type, so
     * it can be read as a file. Throws when the content can't be read.
     */
    fun getMediaFilePathFor(activity: Activity, uri: Uri, context: Context): File {
        val resolver = activity.contentResolver
        val extension = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val file = File.createTempFile("media_", ".$extension", context.cacheDir)
        val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { from -> FileOutputStream(file).use { from.copyTo(it) } }
        return file
    }

    /**
     * A smaller copy of the image in file, re-encoded as JPEG into cacheDir/ImageCompressor: at
     * most MAX_SIDE pixels on its longest side and turned upright as its EXIF orientation says.
     * A file that doesn't decode as an image is returned as it is.
     */
    fun getCompressed(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(file, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
        // Decoding at a power-of-two sample size first keeps large photos out of memory.
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
        val decoded = decode(file, BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return file
        val scale = min(1f, MAX_SIDE.toFloat() / max(decoded.width, decoded.height))
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postRotate(rotationOf(file))
        }
        val upright = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        val compressed = File.createTempFile("IMG_", ".jpg", folder(context))
        FileOutputStream(compressed).use { upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return compressed
    }

    private fun folder(context: Context): File = File(context.cacheDir, FOLDER).apply { mkdirs() }

    // Streams opened and closed here rather than by path: under Robolectric on JDK 17 the
    // framework's own closing of a file descriptor fails.
    private fun decode(file: File, options: BitmapFactory.Options): Bitmap? =
        FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }

    private fun rotationOf(file: File): Float = try {
        val exif = FileInputStream(file).use { ExifInterface(it) }
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        // No readable EXIF data (e.g. a PNG): the image is taken as upright.
        0f
    }
}
