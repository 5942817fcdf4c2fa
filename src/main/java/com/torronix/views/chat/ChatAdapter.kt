/*
 * Shows chat messages in a RecyclerView with two layouts: messages flagged isMe use the sender
 * layout and all others use the receiver layout. getItemViewType picks the type from isMe, and
 * onCreateViewHolder inflates the matching binding. Both holders read the text and relative time
 * from the shared messages list by position. The list only grows: addData appends a batch and
 * redraws everything, while addDataItem appends one message and reports a single insertion.
 */
package com.torronix.views.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torronix.databinding.ChatReceiverBinding
import com.torronix.databinding.ChatSenderBinding
import com.torronix.utils.DateTimeUtil

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any view type other than receiverView inflates the sender layout.
     */
    private val senderView = 1
    private val receiverView = 2

    /**
     * Both inner holder classes index this list directly by adapter position.
     */
    private val messages = arrayListOf<ChatModel>()
    inner class ReceiverViewHolder(val binding: ChatReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvFirstMessageSend.text = messages[position].message
            // createdAt is shown as relative time through DateTimeUtil.getTimeAgo.
            binding.tvMessageTime.text = DateTimeUtil.getTimeAgo(messages[position].createdAt)
        }
    }

    inner class SenderViewHolder(val binding: ChatSenderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvFirstMessageSend.text = messages[position].message
            binding.tvMessageTime.text = DateTimeUtil.getTimeAgo(messages[position].createdAt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == receiverView) {
            ReceiverViewHolder(
                ChatReceiverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SenderViewHolder(
                ChatSenderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ReceiverViewHolder) {
            holder.bind(position)
        } else if (holder is SenderViewHolder) {
            holder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (messages[position].isMe) senderView else receiverView
    }

    /**
     * A null list appends nothing but still triggers a full refresh.
     */
    fun addData(data: List<ChatModel>?) {
        this.messages.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    fun addDataItem(data: ChatModel, index: Int? = null) {
        messages.add(data)
        // Without an index, the notified position is the new last slot. For example, the list
        // becomes size 5, so position 4 is reported.
        notifyItemInserted(index ?: (messages.size - 1))
    }
}
