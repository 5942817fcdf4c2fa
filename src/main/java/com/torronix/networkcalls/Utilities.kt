/*
 * Turns arbitrary values and files into OkHttp request bodies and multipart parts, and routes
 * NetworkState emissions from a Flow to one callback per state. The body helpers serialise through
 * toString(), so the caller must pass something whose toString already is the wire text, such as a
 * JSON string. The file helpers get the MIME type from getMimeType and return null instead of a
 * part when the input can't be used. collectWithState starts its own main-thread coroutine and
 * drops the Job, so collection lasts until the flow completes.
 */
package com.torronix.networkcalls

import android.util.Log
import android.webkit.MimeTypeMap
import com.torronix.models.BaseResponse
import com.torronix.utils.isLoggingEnabled
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utilities {


    /**
     * The media type comes from APPLICATION_JSON, but the content is whatever toString() gives, so
     * a data class would send text like "User(id=1)" rather than JSON.
     */
    fun Any.getJsonRequestBody(): RequestBody {
        return this.toString().toRequestBody(APPLICATION_JSON.toMediaTypeOrNull())
    }

    fun Any.getJsonRequestBody(mediaType: MediaType): RequestBody {
        return this.toString().toRequestBody(mediaType)
    }

    /**
     * The member function takes (Any, MediaType?), which is the same JVM signature as the
     * extension above, so the JvmName keeps the two from clashing; a null mediaType gives a body
     * with no content type.
     */
    @JvmName("jsonRequestBody")
    fun getJsonRequestBody(data: Any, mediaType: MediaType?) = data.toString().toRequestBody(mediaType)

    fun Any.getFormDataBody(): RequestBody {
        // The whole string goes out as one body labelled multipart/form-data; no parts or boundary
        // are built here.
        return this.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    fun String.toBearer() = "Bearer $this"

    fun String?.getPartFromFile(param: String): MultipartBody.Part? {

        // Null, empty or whitespace-only paths give null, but the file is not checked for
        // existence, unlike the File overload; OkHttp only opens it when the body is written.
        return if (this != null && this@getPartFromFile.isNotBlank()) {
            val file = File(this)
            val fileBody = file.asRequestBody(getMimeType(this).toMediaTypeOrNull())
            MultipartBody.Part.createFormData(param, file.name, fileBody)
        } else {
            null
        }
    }

    fun File?.getPartFromFile(param: String): MultipartBody.Part? {
        // A null or missing file yields null, so callers must treat the part as optional.
        return if (this != null && this.exists()) {
            val path = this.absolutePath
            val fileBody = this.asRequestBody(getMimeType(path).toMediaTypeOrNull())
            MultipartBody.Part.createFormData(param, this.name, fileBody)
        } else {
            null
        }

    }

    // Falls back to "image/jpg" when the extension or its MIME type is unknown
     private fun getMimeType(path: String): String {
        val filename: String
        var type = "image/jpg"
        // For example "/docs/report.pdf" gives the extension "pdf", which the singleton map turns
        // into "application/pdf".
        val extension = MimeTypeMap.getFileExtensionFromUrl(path) ?: return type
        filename = extension
        val mime = MimeTypeMap.getSingleton()
        type = mime.getMimeTypeFromExtension(filename) ?: type
        return type
    }

    /**
     * The default onError tags its log with the runtime class name of the receiving Flow, and it
     * only logs when isLoggingEnabled() is true.
     */
    fun <T, N> Flow<NetworkState<T, N>>.collectWithState(
        onLoading: () -> Unit = {},
        onError: (Throwable, Int) -> Unit = { throwable, errorCode ->
            val message = "Code $errorCode and message is${throwable.message ?: ""}"
            if (isLoggingEnabled()) Log.e(this::class.java.simpleName, message)
        },
        onNoInternet: () -> Unit = {},
        onSuccess: (response: BaseResponse<T, N>?, message: String) -> Unit,
        onUnAuthorized: () -> Unit = {},
        onOther: (state: NetworkState<T, N>) -> Unit = {},

        ) {

        // Each call makes a new Main-dispatcher scope, and no reference to it is kept, so the
        // caller can't cancel this collection.
        CoroutineScope(Dispatchers.Main).launch {

            // collectLatest would cancel an unfinished block when a newer state arrives, but the
            // callbacks don't suspend, so each state is handled fully in order.
            this@collectWithState.collectLatest { state ->

                if (state == null) return@collectLatest

                // Any NetworkState subtype not listed below goes to onOther unchanged.
                when (state) {
                    is NetworkState.Loading -> {
                        onLoading()
                    }

                    is NetworkState.Error -> {
                        onError(state.error, state.code)

                    }

                    is NetworkState.Unauthorized -> {
                        onUnAuthorized()
                    }

                    is NetworkState.NoInternet -> {
                        onNoInternet()
                    }

                    is NetworkState.Success -> {

                        // data is nullable, so onSuccess must handle a success that carries no
                        // response.
                        onSuccess(state.data, state.message)
                    }

                    else -> {
                        onOther(state)
                    }
                }


            }
        }

    }


}
