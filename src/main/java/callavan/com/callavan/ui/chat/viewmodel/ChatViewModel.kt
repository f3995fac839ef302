/*
 * Runs the chat screen for one order. On creation it fetches chat suggestions and the chat list,
 * and it publishes those results and the status of sending a message through three LiveData
 * streams. After each successful list load it schedules a silent reload after
 * Constants.CHAT_UPDATE_DELAY, so polling continues while viewModelScope is alive. Only fresh
 * loads report started and failed states. Silent loads and loads after a sent message report only
 * success, and they retry after the same delay when an exception is thrown.
 */
package callavan.com.callavan.ui.chat.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.chat.enum_.ChatListLoadType
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.Chat
import com.callavan.partner.model.chat.ChatSuggestion
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import com.callavan.partner.utils.isValidString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatViewModel(
    application: Application,
    val orderid: String,
    val chattype: Int,
    val customerid: String
) :
    AndroidViewModel(application) {
    /**
     * Each emission pairs the load type with its status, so observers can tell a background poll
     * result from a user-visible fresh load.
     */
    private val chatlistloadstatuslivedata = MutableLiveData(
        Pair(
            ChatListLoadType.FRESH_LOAD,
            DataLoadStatus.idle<ArrayList<Chat>>()
        )
    )

    private val newchatsendstatuslivedata: MutableLiveData<DataLoadStatus<Boolean>> =
        MutableLiveData(DataLoadStatus.idle())

    private val chatsuggessionlivedata: MutableLiveData<ArrayList<ChatSuggestion>?> =
        MutableLiveData(null)

    /**
     * Unfiltered master list filled by loadChatSuggession; filterChatSuggession reads it and
     * publishes new lists built from it.
     */
    private val chatsuggessions: ArrayList<ChatSuggestion> = ArrayList()


    /**
     * Both loads start as soon as the view model is built; the chat list uses (false, false),
     * which makes it a FRESH_LOAD.
     */
    init {
        loadChatSuggession()
        loadAllChatList(false, false)
    }

    private fun loadChatSuggession() {
        viewModelScope.launch {
            try {
                val response = UserRepository().getChatSuggesion(getApplication())
                if (response.status == "success") {
                    chatsuggessions.clear()
                    chatsuggessions.addAll(response.data)

                    // Re-applies the filter with an empty query, so the published suggestions
                    // match the new master list.
                    filterChatSuggession("")
                }
            } catch (_: Exception) {

            }
        }
    }

    fun filterChatSuggession(data: String) {
        viewModelScope.launch {
            try {
                if (data.isValidString()) {
                    val resultlist = ArrayList<ChatSuggestion>()
                    for (item in chatsuggessions) {
                        // The match is a case-sensitive substring match on the name.
                        if (item.name.contains(data)) {
                            resultlist.add(item)
                        }
                    }
                    chatsuggessionlivedata.value = ArrayList(resultlist)
                } else {
                    // A query rejected by isValidString clears the shown suggestions instead of
                    // showing all of them.
                    chatsuggessionlivedata.value = arrayListOf()
                }

            } catch (_: Exception) {

            }
        }
    }


    fun loadAllChatList(issilentrefreshh: Boolean, isnewmsgsend: Boolean) {
        viewModelScope.launch {
            // isnewmsgsend takes precedence, so (true, true) gives NEW_MSG_SEND and (true, false)
            // gives SILENT_LOAD.
            val type = if (isnewmsgsend) ChatListLoadType.NEW_MSG_SEND else if (issilentrefreshh) ChatListLoadType.SILENT_LOAD else ChatListLoadType.FRESH_LOAD
            try {
                // Background and post-send loads skip the started state, so the screen does not
                // show a loading state on every poll.
                if (type == ChatListLoadType.FRESH_LOAD) {
                    chatlistloadstatuslivedata.postValue(
                        Pair(
                            type, DataLoadStatus.started()
                        )
                    )
                }


                val response =
                    UserRepository().getAllChats(getApplication(), chattype, orderid)
                if (response.status == "success") {
                    chatlistloadstatuslivedata.postValue(
                        Pair(
                            type, DataLoadStatus.success(response.data)
                        )
                    )
                    // The next poll runs in a separate coroutine. Each success chains another
                    // SILENT_LOAD after CHAT_UPDATE_DELAY. A non-success response ends the chain,
                    // because that branch only posts for fresh loads.
                    viewModelScope.launch {
                        try {
                            delay(Constants.CHAT_UPDATE_DELAY)
                            loadAllChatList(true, false)
                        } catch (_: Exception) {
                            loadAllChatList(true, false)
                        }

                    }

                } else {
                    // A non-success response on a silent or post-send load posts nothing and
                    // schedules nothing.
                    if (type == ChatListLoadType.FRESH_LOAD) {
                        chatlistloadstatuslivedata.postValue(
                            Pair(
                                type, DataLoadStatus.fail(response.error ?: "")
                            )
                        )
                    }
                }

            } catch (e: Exception) {
                // A fresh load reports the exception once and stops. The other two types retry
                // with their own type after CHAT_UPDATE_DELAY.
                if (type == ChatListLoadType.FRESH_LOAD) {
                    chatlistloadstatuslivedata.postValue(
                        Pair(
                            type, DataLoadStatus.fail("")
                        )
                    )
                } else if (type == ChatListLoadType.NEW_MSG_SEND) {
                    delay(Constants.CHAT_UPDATE_DELAY)
                    loadAllChatList(false, true)
                } else if (type == ChatListLoadType.SILENT_LOAD) {
                    delay(Constants.CHAT_UPDATE_DELAY)
                    loadAllChatList(true, false)
                }
            }

        }
    }

    fun getChatLoadStatus(): LiveData<Pair<ChatListLoadType, DataLoadStatus<ArrayList<Chat>>>> {
        return chatlistloadstatuslivedata
    }


    /**
     * When no login user exists, it posts failUserNotLogined and returns. Otherwise it posts
     * started, then success with response.data or fail.
     */
    fun sendMessage(message: String) {
        viewModelScope.launch {
            try {
                //check login
                if (UserRepository().getLoginUser(getApplication()) == null) {
                    newchatsendstatuslivedata.postValue(DataLoadStatus.failUserNotLogined(""))
                    return@launch
                }


                newchatsendstatuslivedata.postValue(DataLoadStatus.started())

                // The sender id comes from the stored user preference, not from the login user
                // checked above.
                val myid =
                    ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id

                val response = UserRepository().sendChatMessage(
                    getApplication(), chattype, orderid, customerid, myid, message
                )

                if (response.status == "success") {
                    newchatsendstatuslivedata.postValue(DataLoadStatus.success(response.data))
                } else {
                    newchatsendstatuslivedata.postValue(DataLoadStatus.fail(""))
                }

            } catch (e: Exception) {
                newchatsendstatuslivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    fun getSendMessageStatus(): LiveData<DataLoadStatus<Boolean>> {
        return newchatsendstatuslivedata
    }

    /**
     * Loads as NEW_MSG_SEND: no started state is posted, and exceptions are retried after the
     * delay.
     */
    fun refreshChatNewMsgSend() {
        loadAllChatList(false, true)
    }

    fun getChatSuggestion():LiveData<ArrayList<ChatSuggestion>?>{
        return chatsuggessionlivedata
    }
}
