package com.callavan.partner.chat.enum_

/**
 * Public enum ChatListLoadType -- type of adding data to chat arraylist
 *
 */
enum class ChatListLoadType {
    FRESH_LOAD,
    /**
     * Passed with the chat list to setChatList and chatLoaded to say how it is added.
     */
    SILENT_LOAD,
    NEW_MSG_SEND
}
