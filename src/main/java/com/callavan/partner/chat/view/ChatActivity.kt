/*
 * Shows the chat thread for one order. Its order id, customer id, back-navigation flag and chat
 * type come from the "bundle" extra that newInstance builds, and they are passed to a
 * ChatViewModel through its factory. The activity observes three LiveData streams from the view
 * model: chat load status paired with a load type, send status, and suggestion chips. Each status
 * is routed to a ChatView method that switches between the loading, data, retry and empty views.
 * Listeners are attached in onStart, which also records the order id as the open chat room on the
 * application object until onStop clears it.
 */
package com.callavan.partner.chat.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.CallavanProviderApplication
import com.callavan.partner.R
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.chat.enum_.ChatListLoadType
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.Chat
import com.callavan.partner.model.chat.ChatSuggestion
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.customviews.MyTextWatcher
import com.callavan.partner.utils.hideKeyBoard
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastAdminApprovalPending
import callavan.com.callavan.ui.chat.viewmodel.ChatViewModel
import callavan.com.callavan.ui.chat.viewmodel.ChatViewModelFactory
import kotlinx.android.synthetic.main.activity_chat.*

class ChatActivity : AppCompatActivity(), ChatView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        setSupportActionBar(findViewById(R.id.tb_main))
        supportActionBar?.title = getString(R.string.chat)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without the extra, the fields keep their defaults: empty ids, false and chat type 0.
        intent.getBundleExtra("bundle")?.let {
            orderid = it.getString(ORDER_ID) ?: ""
            customerid = it.getString(CUSTOMER_ID) ?: ""
            showorderdtlonback = it.getBoolean(SHOW_ORDER_DTL_ON_BACK)
            chattype = it.getInt(CHAT_TYPE)
        }

        // ViewModelProvider returns the existing ChatViewModel for this activity after a
        // configuration change, so the factory arguments only matter the first time it is created.
        chatViewModel = ViewModelProvider(
            this,
            ChatViewModelFactory(application, orderid, chattype, customerid)
        ).get(ChatViewModel::class.java)

        // first is the ChatListLoadType and second is the status wrapper; any status value not
        // listed is ignored.
        chatViewModel.getChatLoadStatus().observe(this, Observer {
            when (it.second.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> pageIdle()
                DataLoadStatusEnum.STARTED -> startedLoadingChat()
                DataLoadStatusEnum.SUCCESS -> chatLoaded(it.second.data, it.first)
                DataLoadStatusEnum.FAILED -> chatLoadFailed(it.second.error)
                else -> {
                }
            }
        })

        // A successful send carries a Boolean saying whether the message went out.
        chatViewModel.getSendMessageStatus().observe(this, {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> sendMessageIdle()
                DataLoadStatusEnum.STARTED -> sendMessageStarted()
                DataLoadStatusEnum.SUCCESS -> sendMessageSuccess(it.data)
                DataLoadStatusEnum.FAILED -> sendMessageFail(it.error)
                else -> {
                }
            }
        })

        chatViewModel.getChatSuggestion().observe(this, {
            setChatSuggessions(it)
        })
    }

    // Old chips are removed on every emission, so a new list replaces the previous one instead of
    // adding to it; a null or empty list hides the row.
    private fun setChatSuggessions(chatSuggestions: ArrayList<ChatSuggestion>?) {
        flwlyt_chat_suggession.removeAllViews()
        if (!chatSuggestions.isNullOrEmpty()) {
            flwlyt_chat_suggession.visibility = View.VISIBLE
            chatSuggestions.forEach {
                val view: View = LayoutInflater.from(this)
                    .inflate(R.layout.item_chat_suggession, null)
                view.findViewById<FontTextView>(R.id.txt_suggession).text = it.getName()
                view.findViewById<FontTextView>(R.id.txt_suggession).tag = it.getName()
                // The click sends the chip's own trimmed text straight to the view model,
                // bypassing validateMessage and leaving the input box untouched.
                view.findViewById<FontTextView>(R.id.txt_suggession).setOnClickListener { view ->
                    (view.tag as String?)?.let { message -> sendMessage(message.trim()) }
                }
                flwlyt_chat_suggession.addView(view)
            }
        } else {
            flwlyt_chat_suggession.visibility = View.GONE
        }
    }

    // Hides all four areas, so neither content nor an error shows until the next status arrives.
    override fun pageIdle() {
        llyt_loading.visibility = View.GONE
        llyt_chat_data.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_chat.visibility = View.GONE
    }

    override fun startedLoadingChat() {
        llyt_loading.visibility = View.VISIBLE
        llyt_chat_data.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_chat.visibility = View.GONE
    }

    // Shows the data area first, so setChatList then only chooses between the list and the empty
    // message inside it.
    override fun chatLoaded(
        chatmessages: ArrayList<Chat>?,
        chatListLoadType: ChatListLoadType
    ) {
        llyt_loading.visibility = View.GONE
        llyt_chat_data.visibility = View.VISIBLE
        btn_retry.visibility = View.GONE
        txt_no_chat.visibility = View.GONE
        setChatList(chatmessages, chatListLoadType)
    }

    override fun chatUpdated(chatmessages: ArrayList<Chat>?) {
    }

    override fun setChatList(
        chatmessages: ArrayList<Chat>?,
        chatListLoadType: ChatListLoadType
    ) {
        when {
            !chatmessages.isNullOrEmpty() -> {
                txt_no_chat.visibility = View.GONE
                rcv_chat.visibility = View.VISIBLE

                // The adapter is built once; later loads reuse it through changeData, keeping the
                // same RecyclerView adapter instance.
                if (rcv_chat.adapter == null) {
                    rcv_chat.adapter = ChatAdapter(chatmessages) {
                        hideKeyBoard(this)
                    }
                } else {
                    (rcv_chat.adapter as ChatAdapter).changeData(chatmessages)
                }

                // Any non-silent load scrolls to the newest item; for example, with 12 messages
                // the adapter reports 12 items and the list scrolls to position 11.
                if (chatListLoadType != ChatListLoadType.SILENT_LOAD) {
                    rcv_chat.adapter?.let {
                        rcv_chat.smoothScrollToPosition(it.itemCount - 1)
                    }
                }
            }
            else -> {
                // With no messages the list stays visible and its adapter keeps whatever data it
                // already held.
                txt_no_chat.visibility = View.VISIBLE
                rcv_chat.visibility = View.VISIBLE
            }
        }
    }

    override fun chatLoadFailed(error: DataLoadError?) {
        llyt_loading.visibility = View.GONE
        llyt_chat_data.visibility = View.GONE
        btn_retry.visibility = View.VISIBLE
        txt_no_chat.visibility = View.GONE
        // Falls back to the generic text when the error is null or its message is null or empty.
        val message: String =
            if (error?.message.isNullOrEmpty()) getString(R.string.something_went_wrong_msg) else error?.message
                ?: ""
        toast(this, message)
    }

    // Whitespace-only input counts as empty, so the send button does nothing for it.
    override fun validateMessage(): Boolean {
        return edt_msg.text.toString().trim().isNotEmpty()
    }

    override fun sendMessage(message: String) {
        chatViewModel.sendMessage(message)
    }

    override fun sendMessageIdle() {
        img_send.visibility = View.VISIBLE
        pb_sending.visibility = View.INVISIBLE
    }

    override fun sendMessageStarted() {
        img_send.visibility = View.INVISIBLE
        pb_sending.visibility = View.VISIBLE
    }

    // Only an explicit true clears the input and asks for a refresh; null or false just restores
    // the send button.
    override fun sendMessageSuccess(ismessagesend: Boolean?) {
        img_send.visibility = View.VISIBLE
        pb_sending.visibility = View.INVISIBLE
        if (ismessagesend != null && ismessagesend) {
            edt_msg.setText("")
            chatViewModel.refreshChatNewMsgSend()
        }
    }

    override fun sendMessageFail(error: DataLoadError?) {
        img_send.visibility = View.VISIBLE
        pb_sending.visibility = View.INVISIBLE
        // The generic text is used only when the error or its message is null.
        val message: String = error?.message ?: getString(R.string.something_went_wrong_msg)
        toast(this, message)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Assigned in onCreate, before onStart attaches any listener that uses it.
    lateinit var chatViewModel: ChatViewModel
    var showorderdtlonback: Boolean = false
    var orderid: String = ""
    var customerid: String = ""
    var chattype: Int = 0
    // Kept so that the next onStart can remove the previous watcher; since onStart runs on every
    // return to the foreground, watchers would otherwise pile up and filter suggestions several
    // times per keystroke.
    var myTextWatcher: MyTextWatcher? = null

    override fun onStart() {
        super.onStart()

        btn_retry.setOnClickListener {
            chatViewModel.loadAllChatList(false, false)
        }

        img_send.setOnClickListener {
            if (validateMessage()) {
                sendMessage(edt_msg.text.toString().trim())
            }
        }

        // Returning false lets the RecyclerView still handle the touch for scrolling after the
        // keyboard is hidden.
        rcv_chat.setOnTouchListener { _, _ ->
            hideKeyBoard(this)
            false
        }

        if (myTextWatcher != null) edt_msg.removeTextChangedListener(myTextWatcher)

        myTextWatcher = object : MyTextWatcher() {
            override fun textChanged(data: String) {
                // Each change in the input text re-filters the suggestion chips through the view
                // model.
                chatViewModel.filterChatSuggession(data)
            }
        }
        edt_msg.addTextChangedListener(myTextWatcher)

        // Paired with clearChatRoomIdOpened in onStop, so the application field holds this order
        // id only while the chat is visible.
        saveChatRoomIdOpened()
    }

    override fun onStop() {
        super.onStop()
        clearChatRoomIdOpened()
    }

    private fun saveChatRoomIdOpened() {
        (this.application as CallavanProviderApplication).chatRoomIdOpened = orderid
    }

    private fun clearChatRoomIdOpened() {
        (this.application as CallavanProviderApplication).chatRoomIdOpened = ""
    }

    // Extra handling applies only when the flag is set and the chat type is 5. Otherwise the back
    // press goes straight to the dispatcher at the end.
    override fun onBackPressed() {
        if (showorderdtlonback && chattype == 5) {
            val context = this@ChatActivity
            // An active value of "1" only shows the admin-approval-pending toast.
            if (ObjectFactory.getInstance().getAppPreference(context).getProviderProfile()
                    .getProviderActive() == "1"
            ) {
                toastAdminApprovalPending(context)
            } else {
                // A provider that is not approved is sent to ProfileActivity; failing that, an
                // active value of "0" opens SubActivity with 3, and any other value opens nothing.
                if (ObjectFactory.getInstance().getAppPreference(context).getProviderProfile()
                        .isProviderNotApproved()
                ) {
                    val intent = Intent(context, ProfileActivity::class.java)
                    startActivity(intent)
                } else if (ObjectFactory.getInstance().getAppPreference(context).getProviderProfile()
                        .getProviderActive() == "0"
                ) {
                    // The order id and an empty order name are stored before SubActivity starts.
                    ObjectFactory.getInstance().getAppPreference(context)
                        .setOrderId(context, orderid)
                    ObjectFactory.getInstance().getAppPreference(context)
                        .setOrderName(context, "")
                    val intent = SubActivity.newIntent(context, 3)
                    startActivity(intent)
                }
            }

        }
        // Reached in every branch, so the back press is always handed to the dispatcher after any
        // screen above is started.
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate; both sides must use the same strings.
         */
        val ORDER_ID = "order id"
        val CUSTOMER_ID = "customer id"
        val SHOW_ORDER_DTL_ON_BACK = "show order dtl on back"
        val CHAT_TYPE = "chat type"

        fun newInstance(
            context: Context,
            orderid: String,
            customerid: String,
            showorderdtlonback: Boolean,
            chattype: Int
        ): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            val bundle = Bundle()
            bundle.putString(ORDER_ID, orderid)
            bundle.putString(CUSTOMER_ID, customerid)
            bundle.putBoolean(SHOW_ORDER_DTL_ON_BACK, showorderdtlonback)
            bundle.putInt(CHAT_TYPE, chattype)
            // The values are nested in one Bundle under "bundle", which is the key onCreate reads
            // with getBundleExtra.
            intent.putExtra("bundle", bundle)
            return intent
        }
    }

}
