package com.torronix.networkcalls

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.torronix.AESUtil
import com.torronix.utils.AppController
import com.torronix.utils.isLoggingEnabled

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.Cache
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Supplies the dependency bindings that build on one another: the base URL, cache and OkHttp
 * client feed the Retrofit instance, which produces the RetrofitApi service.
 */
@Module
class NetworkModule {

    /**
     * The host comes from the "torronix.backend" system property when set, else the fixed
     * fallback, and the path ends with AppController.version. For example, version "v2" gives
     * ".../dispatcher/api/v2". Not scoped as a singleton, so the string is rebuilt on each
     * injection.
     */
    @Provides
    fun provideBaseUrl() = "${System.getProperty("torronix.backend") ?: "https://backend.example"}/dispatcher/api/${AppController.version}"

    @Provides
    @Singleton
    fun cache(@ApplicationContext context: Context): Cache {
        // 5 * 1024 * 1024 = 5,242,880 bytes, or 5 MiB of HTTP cache under the app's cache
        // directory, widened to Long for Cache.
        val cacheSize = 5 * 1024 * 1024
        return Cache(context.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache): OkHttpClient {
        // The level is fixed once, when the singleton client is built, so a later change to
        // isLoggingEnabled() does not alter it.
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(
            if (isLoggingEnabled()) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )

        // The custom interceptor is added first, so it is outermost. The logging interceptor sees
        // the request after the body is encrypted and the security headers are set, and sees the
        // raw server response before it is decrypted.
        return OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true).addInterceptor(object : Interceptor {
                // Encrypts the bodies of non-multipart POST and PUT requests and folds four
                // headers into "sek" and "hash" headers. It then sends the request, parses the
                // response as JSON, and decrypts the response when it carries a "hash" key.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val response: Response
                    var request = chain.request()
                    val requestBody = request.body
                    val mediaType = requestBody?.contentType()

                    // A request without a content type has a null mediaType, and
                    // null.equals("multipart", true) is false, so such a request still counts as
                    // non-multipart.
                    if ((request.method.equals("POST", true) ||
                                request.method.equals("PUT", true)) &&
                        !mediaType?.type.equals("multipart", true)
                    ) {
                        // GET and DELETE requests and multipart uploads skip this block and keep
                        // their bodies unchanged.
                        if (request.body != null) {
                            val buffer = Buffer()
                            var jsonObject = JSONObject()
                            val reqMedia: MediaType?

                            if (mediaType?.subtype.equals("x-www-form-urlencoded", true)) {
                                // Form fields are copied with their plain names and values, and
                                // the JSON replaces the form body.
                                val formBody = request.body as FormBody
                                // For example, fields a=1 and b=2 become {"a":"1","b":"2"}. A
                                // repeated name keeps only its last value, because put overwrites.
                                for (i in 0 until formBody.size) {
                                    jsonObject.put(formBody.name(i), formBody.value(i))
                                }
                                reqMedia = "application/json; charset=utf-8".toMediaTypeOrNull()
                            } else {
                                // Any other body is read as UTF-8 text, and a blank body becomes
                                // "{}". Text that is not a JSON object makes JSONObject throw, and
                                // that exception propagates out of intercept.
                                request.body?.writeTo(buffer)
                                val json: String = buffer.readUtf8().ifBlank {
                                    "{}"
                                }
                                jsonObject = JSONObject(json)
                                if (isLoggingEnabled()) {
                                    Log.e("REQUEST", jsonObject.toString())
                                }
                                // The original content type is kept for the encrypted body, with
                                // JSON used only when the body had none.
                                reqMedia =
                                    request.body?.contentType()
                                        ?: "application/json; charset=utf-8".toMediaTypeOrNull()
                            }
                            // Replace the body with its encrypted form
                            runBlocking {
                                // async inside runBlocking runs on the blocking thread's own event
                                // loop, so the interceptor thread waits here until encryption
                                // finishes.
                                val job = async {
                                    AESUtil().secKeyEncryptWithAppKey(jsonObject.toString())
                                }
                                // A null encryption result becomes an empty JSONObject, so the
                                // request is still rebuilt and sent.
                                val data = job.await() ?: JSONObject()
                                request = request.newBuilder().method(
                                    request.method,
                                    Utilities.getJsonRequestBody(
                                        data,
                                        reqMedia ?: "application/json; charset=utf-8".toMediaTypeOrNull()
                                    )
                                ).build()
                            }
                        }
                    }

                    /*** Add Security ***/
                    runBlocking {
                        // Missing headers give null values, and JSONObject.put with a null value
                        // removes the key, so absent headers are simply left out of the encrypted
                        // object.
                        val header = request.headers
                        val headerObj = JSONObject()
                        header.let {
                            headerObj.put("timezone", it["timezone"])
                            headerObj.put("content-language", it["content-language"])
                            headerObj.put("appid", it["appid"])
                            headerObj.put("authorization", it["Authorization"])
                        }

                        val job = async {
                            AESUtil().secKeyEncryptWithAppKey(headerObj.toString())
                        }
                        // With the same null fallback, optString on an empty object yields "", so
                        // "sek" and "hash" are then sent as empty headers.
                        val data = job.await() ?: JSONObject()

                        // header() replaces any existing value instead of adding a duplicate. The
                        // four source headers are removed after capture, so only the derived "sek"
                        // and "hash" headers leave with the request.
                        request = request.newBuilder()
                            .header("devicetype", "app")
                            .header("sek", data.optString("sek"))
                            .header("hash", data.optString("hash"))
                            .removeHeader("appid")
                            .removeHeader("Authorization")
                            .removeHeader("content-language")
                            .removeHeader("timezone")
                            .build()
                    }

                    // string() consumes the one-shot response body, which is why every path below
                    // builds a fresh body from the parsed JSON.
                    response = chain.proceed(request)
                    // A null body turns into the text "null", and non-object text such as an HTML
                    // error page fails to parse. Both fall back to an empty object, so callers
                    // then receive "{}" with the original status code.
                    val jsonData = try {
                        val json = response.body?.string()
                        val dataObj = JSONObject(json.toString())
                        dataObj
                    } catch (e: Exception) {
                        val message = e.message ?: ""
                        if (isLoggingEnabled()) {
                            Log.e(this@NetworkModule.javaClass.simpleName, message)
                        }
                        JSONObject()
                    }

                    // Every rewritten body is labelled application/json, whatever the server sent.
                    val responseType = "application/json".toMediaTypeOrNull()

                    /*** Add Un Security  ***/
                    val newResponse = if (jsonData.has("hash")) {
                        val json = AESUtil().secKeyDecryptedWithSek(jsonData)?.ifBlank {
                            "{}"
                        }
                        val obj = JSONObject(json ?: "{}")
                        val body: ResponseBody? =
                            obj.toString().toResponseBody(responseType)
                        completeLog(obj.toString())
                        response.newBuilder().body(body).build()
                    } else {
                        val body: ResponseBody? =
                            jsonData.toString().toResponseBody(responseType)
                        completeLog(jsonData.toString())
                        response.newBuilder().body(body).build()
                    }
                    return newResponse
                }
            }).addInterceptor(httpLoggingInterceptor)
            .build()
    }


    /**
     * Logcat truncates long entries, so the text is split recursively into 4000-character chunks.
     * For example, 9,500 characters log as 4,000, 4,000 and 1,500.
     */
    private fun completeLog(str: String) {
        if (!isLoggingEnabled()) return
        if (str.length > 4000) {
            Log.d("", str.substring(0, 4000))
            completeLog(str.substring(4000))
        } else {
            Log.d("", str)
        }
    }

    @Provides
    @Singleton
    fun gson(): Gson {
        // Lenient mode lets Gson accept relaxed JSON, such as unquoted names or single-quoted
        // strings.
        val gsonBuilder = GsonBuilder()
        return gsonBuilder.setLenient().create()
    }

    @Provides
    @Singleton
    fun gsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        BASE_URL: String
    ): Retrofit {
        // The String parameter is bound from provideBaseUrl, the only String provider in this
        // module. The coroutine call adapter lets RetrofitApi methods return Deferred.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Retrofit generates the RetrofitApi implementation at runtime from the interface's annotated
     * methods. Because it is a singleton, one proxy is shared.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): RetrofitApi =
        retrofit.create(RetrofitApi::class.java)

    @Provides
    @Singleton
    fun exceptionHandler(): CoroutineExceptionHandler {
        // Coroutines whose context includes this handler report an uncaught exception here instead
        // of passing it to the thread's uncaught-exception handler. The handler only prints the
        // stack trace, from a coroutine launched on the main dispatcher.
        return object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    exception.printStackTrace()
                }
            }
        }
    }
}
