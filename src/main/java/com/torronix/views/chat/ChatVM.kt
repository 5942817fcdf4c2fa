/*
 * Backs the chat screen: it sends typed messages over SocketHelper and loads earlier messages over
 * the REST repository, both keyed by bookingId, so bookingId must be set before either runs.
 * Loading reads the stored LoginData from DataStore and the auth token from preferences. Each
 * loaded message is marked as the user's own when its sender id matches the logged-in id. The
 * messages are then appended to chatAdapter, which the view shows.
 */
package com.torronix.views.chat

import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.MetaDataApna
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.navigateBack
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class ChatVM @Inject constructor(
    private val repository: Repository,
    val dataStoreUtil: DataStoreUtil,
    val preferenceFile: PreferenceFile,
) : ViewModel() {
    /**
     * Holds the elapsedRealtime of the last accepted click; it starts at 0, so the first click
     * always passes.
     */
    private var mLastClickTime: Long = 0
    var userDetails: MetaDataApna? = null
    var bookingId: String? = null
    val chatAdapter = ChatAdapter()
    /**
     * Two-way bound input text, read when sending and reset to empty afterwards.
     */
    val message by lazy {
        ObservableField("")
    }

    fun onClick(view: View) {
        // Ignore clicks repeated within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (view.id) {
            R.id.ivBack -> view.navigateBack()
            R.id.ivSend -> {
                // With a null bookingId, tapping send does nothing and the typed text is kept.
                bookingId?.let {
                    // For example, "  " is blank and is not sent, while " hi " is sent as "hi".
                    if (message.get().isNullOrBlank().not()) {
                        SocketHelper.sendMessage(
                            bookingId = it,
                            message = message.get()?.trim()
                        )
                        message.set("")
                    }
                }

            }
        }
    }

    /**
     * Calls result only after a successful response has been added to the adapter; it is not
     * called on failure or when no token is stored.
     */
    fun getChatHistory(result: () -> Unit) {
        dataStoreUtil.readObject(
            key = LOGIN_DATA, classType = LoginData::class.java,
            result = { loginData ->
                val authToken = preferenceFile.retrieveKey("auth")
                authToken?.let { auth ->
                    viewModelScope.launch {
                        repository.makeCall(
                            true,
                            object : ApiProcessor<Response<BaseResponse<List<ChatModel>, Any>>> {
                                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<ChatModel>, Any>> {
                                    // A null bookingId is sent as an empty string.
                                    return retrofitApi.getChat(auth, bookingId.orEmpty())
                                }

                                override fun onResponse(res: Response<BaseResponse<List<ChatModel>, Any>>) {
                                    if (res.isSuccessful) {
                                        res.body()?.data?.forEach {
                                            // For example, a logged-in _id "a1" and a sender _id
                                            // "a1" give true; if both ids are null, null == null
                                            // also gives true.
                                            it.isMe = (loginData?._id == it.senderId?._id)
                                        }
                                        // Appends rather than replaces, so calling this twice adds
                                        // the history twice.
                                        chatAdapter.addData(res.body()?.data)
                                        result()
                                    }
                                }

                                // Only the default error handling runs here, and result is not
                                // invoked.
                                override fun onError(showMessage: String, responseCode: Int) {
                                    super.onError(showMessage, responseCode)
                                }

                            })
                    }
                }

            })
    }
}
