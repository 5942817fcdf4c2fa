/*
 * Shows the chat screen for one booking. It reads the booking id and JSON user details from the
 * fragment arguments and fills the header with name, phone and photo. It then joins the socket
 * chat room and loads the history through ChatVM. While the fragment is resumed, a socket listener
 * appends each incoming message to ChatVM's adapter and scrolls to it. The listener is released
 * when the view is destroyed, and the room is left on detach.
 */
package com.torronix.views.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.ChatBinding
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.bookingmodel.MetaDataApna
import com.torronix.models.logindata.LoginData
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.sessionExpired
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Chat : Hilt_Chat(R.layout.chat) {
    private lateinit var binding: ChatBinding

    @Inject
    lateinit var gson: Gson
    internal val viewModel: ChatVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChatBinding.bind(view)
        binding.viewModel = viewModel


        // bookingId stays null when the argument is absent, and that same value goes to
        // joinChatRoom and leaveChatRoom.
        viewModel.bookingId = requireArguments().getString("bookingId", null)
        val i = requireArguments()
        // userDetails is nullable, so the name and phone below fall back to empty text through
        // orEmpty when it is not set.
        viewModel.userDetails = gson.fromJson(
            i.getString("userDetails", ""),
            MetaDataApna::class.java
        )
        binding.tvJobIs.text = viewModel.userDetails?.userName.orEmpty()
        // When call masking is on in the global settings, a fixed run of asterisks replaces the
        // number, so the real phone is never put on screen.
        binding.tvPhone.text = if (AppController.globalSettings?.isCallMasking == true) "**********" else viewModel.userDetails?.userPhone.orEmpty()
       val userImage =  viewModel.userDetails?.userImage
        // Glide is only called for a non-blank image URL; otherwise the layout's own image stays
        // in place.
        if (!userImage.isNullOrBlank())
        {
            Glide.with(binding.ivProfile)
                .load(userImage)
                .placeholder(R.drawable.loading_anim)
                .error(R.drawable.placeholder_image_profile)
                .into(binding.ivProfile)
        }
        SocketHelper.joinChatRoom(viewModel.bookingId)
        // The callback runs after the history is added and scrolls to index itemCount - 1. For
        // example, with 12 messages it scrolls to position 11.
        viewModel.getChatHistory { binding.rvChat.scrollToPosition(viewModel.chatAdapter.itemCount - 1) }
    }

    override fun onResume() {
        super.onResume()
        AppController.navListener?.isLockDrawer(true)
        // A new listener object is registered on every resume, and socketListeners always points
        // at the latest one.
        addSocketListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands back the instance kept in socketListeners, which is the one registered by the last
        // resume.
        SocketHelper.releaseGlobalListeners(socketListeners, viewModel.dataStoreUtil, viewModel.preferenceFile)
    }

    override fun onDetach() {
        super.onDetach()
        // Leaving the room here pairs with the join in onViewCreated and uses the same bookingId.
        SocketHelper.leaveChatRoom(viewModel.bookingId)
    }

    /**
     * Keeps the registered listener so that onDestroyView can release the same instance.
     */
    private var socketListeners: SocketHelper.GlobalListeners? = null

    private fun addSocketListeners() {

        SocketHelper.setGlobalListeners(object : SocketHelper.GlobalListeners {
            override fun onSessionEnd() {
                // The context is held weakly; if it has been cleared, the session-end event is
                // ignored.
                val context = AppController.context.get() ?: return
                sessionExpired(context, viewModel.dataStoreUtil, viewModel.preferenceFile)
            }

            override fun onNewMessage(chatModel: ChatModel) {
                super.onNewMessage(chatModel)
                // The stored login data is read asynchronously, so the message is added and
                // scrolled to only after the sender id has been compared.
                viewModel.dataStoreUtil.readObject(
                    LOGIN_DATA,
                    LoginData::class.java
                ) { user: LoginData? ->
                    // Messages sent by the logged-in user are shown as outgoing
                    chatModel.isMe = user?._id == chatModel.senderId?._id
                    viewModel.chatAdapter.addDataItem(chatModel)
                    binding.rvChat.scrollToPosition(viewModel.chatAdapter.itemCount - 1)
                }
            }
        }.also { socketListeners = it })

    }

}
