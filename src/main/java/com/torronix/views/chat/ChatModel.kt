/*
 * Gson model for one chat message; sender and receiver parse as full LoginData objects, while isMe
 * is not set from the parsed fields but by ChatVM after loading.
 */
package com.torronix.views.chat

import com.google.gson.annotations.SerializedName
import com.torronix.models.logindata.LoginData

data class ChatModel(
    val _id: String? = null,
    @SerializedName("sender")
    val senderId: LoginData? = null,
    @SerializedName("reciever")
    val receiverId: LoginData? = null,
    @SerializedName("text")
    val message: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("type")
    val messageType: String? = null,
    var isMe: Boolean = false,
)
