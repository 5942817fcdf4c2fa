package com.torronix.utils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/*
* JSON object Utilities
* */
object JsonUtilities {

    /*
    * This function will convert json obj into request body.
    * */
    fun JSONObject.getRequestBody(mediaType: String = "application/json; charset=utf-8"): RequestBody {
        // The body is the compact JSON text, encoded as UTF-8 by default.
        return this.toString().getRequestBody(mediaType)
    }

    /** The same, in the plain-function form that many callers use. */
    fun getRequestBody(json: JSONObject): RequestBody = json.getRequestBody()

    /*
    * This function will convert string into request body.
    * */
    fun String.getRequestBody(mediaType: String = "application/json; charset=utf-8"): RequestBody {
        // toMediaTypeOrNull gives null for an unparseable media type string, so the body is sent
        // with no content type instead of failing.
        return this.toRequestBody(mediaType.toMediaTypeOrNull())
    }

    /*
     * This function will convert file into part body.
     * */
    fun File.getPartBody(param: String, mediaType: String = "image/jpg"): MultipartBody.Part? {
        // An empty path returns null, and callers must skip the part; whether the file exists is
        // not checked here.
        return if (path.isNotEmpty()) {
            val imageFile = File(this.path)
            // create RequestBody instance from file
            val requestBody: RequestBody =
                imageFile.asRequestBody(mediaType.toMediaTypeOrNull())
            //create multi part body
            MultipartBody.Part.createFormData(param, imageFile.name, requestBody)
        } else null
    }
}
