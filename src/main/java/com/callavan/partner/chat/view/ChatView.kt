package com.callavan.partner.chat.view

import com.callavan.partner.chat.enum_.ChatListLoadType
import com.callavan.partner.model.Chat
import com.callavan.partner.network.dataloadstatus.DataLoadError

/**
 * Public interface ChatView
 * Methods for passing information from sub-components to chat screen
 */
interface ChatView {
    fun validateMessage(): Boolean
    fun pageIdle()
    /**
     * The list may be null; chatListLoadType says how it joins the current chat list, as in
     * chatLoaded.
     */
    fun setChatList(chatmessages :ArrayList<Chat>?, chatListLoadType: ChatListLoadType)

    /**
     * Callback method for chat loading started
     */
    fun startedLoadingChat()

    /**
     * Callback method for chat updated
     *
     * @param chatmessages - arraylist of chat
     */
    fun chatUpdated(chatmessages: ArrayList<Chat>?)

    /**
     * Callback method for chat load success
     *
     * @param chatmessages - arraylist of chat
     */
    fun chatLoaded(chatmessages: ArrayList<Chat>?, chatListLoadType: ChatListLoadType)

    /**
     * Callback method for chat load fail
     */
    fun chatLoadFailed(error : DataLoadError?)

    /**
     * Method for sending message
     */
    fun sendMessage(message: String)

    /**
     * Callback method for send message started
     */
    fun sendMessageStarted()

    /**
     * Callback method for send message success
     */
    fun sendMessageSuccess(ismessagesend : Boolean?)

    /**
     * Callback method for send message failure
     *
     */
    fun sendMessageFail(error : DataLoadError?)

    /**
     * Callback method for send message idle
     */
    fun sendMessageIdle()
}
