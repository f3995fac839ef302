package com.callavan.partner.chat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.model.Chat
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.showChatTime

/**
 * Public class ChatAdapter -- has view holder for each chat message
 *                             has one ChatViewHolder inner class
 */
class ChatAdapter(val chatmessages: ArrayList<Chat>,
                  val listener: (Int) -> Unit) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    inner class ChatViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        fun bind(chat: Chat, position: Int) {
            // Uses the same view type rule as onCreateViewHolder, so the admin or user ids looked
            // up here exist in the inflated layout.
            if (getItemViewType(position) == 0) {
                itemView.findViewById<FontTextView>(R.id.txt_admin_message).text = chat.message
                itemView.findViewById<FontTextView>(R.id.txt_admin_time).text = showChatTime(chat.created_on)

            } else {
                itemView.findViewById<FontTextView>(R.id.txt_user_message).text = chat.message
                itemView.findViewById<FontTextView>(R.id.txt_user_time).text = showChatTime(chat.created_on)
            }

            // Reads adapterPosition at click time rather than the bound position, so the listener
            // gets the item's current place, or RecyclerView.NO_POSITION once it is gone.
            itemView.setOnClickListener { listener(adapterPosition) }
        }
    }

    /**
     * Function to return view holder to be notified, when the view holder who is to be made is created
     *
     * @param parent   - layout view group
     * @param viewType - view type to create view holder
     * @return ChatAdapter.ChatViewHolder - returns chat view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAdapter.ChatViewHolder {
        // View type 0 inflates the admin layout; every other value inflates the user layout.
        return ChatViewHolder(LayoutInflater.from(parent.context).inflate(if(viewType == 0) R.layout.admin_chat else R.layout.user_chat, parent, false))
    }

    /**
     * Function to bind layout to chat view holder
     *
     * @param holder   - chat view holder
     * @param position - current position
     */
    override fun onBindViewHolder(holder: ChatAdapter.ChatViewHolder, position: Int) {
        val chat = chatmessages[position]
        holder.bind(chat, position)
    }

    /**
     * Function to get total number of chat messages
     *
     * @return total number of chat messages
     */
    override fun getItemCount(): Int {
        return chatmessages.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only request_type 0 maps to view type 0; any other value, not just 1, becomes 1.
        return if (chatmessages[position].request_type == 0) {
            0
        } else {
            1
        }
    }

    fun changeData(chatmessages: ArrayList<Chat>) {
        // The list is cleared before copying, so the argument must be a different list from
        // chatmessages, or it is emptied and nothing is added.
        this.chatmessages.clear()
        this.chatmessages.addAll(chatmessages)
        notifyDataSetChanged()
    }

}
