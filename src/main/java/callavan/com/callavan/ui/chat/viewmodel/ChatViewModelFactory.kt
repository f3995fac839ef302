/*
 * Lets the ViewModel provider build a ChatViewModel with the order id, chat type and customer id
 * it holds; create returns that view model whatever class is requested.
 */
package callavan.com.callavan.ui.chat.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatViewModelFactory(
    val application: Application,
    val orderid: String,
    val chattype: Int,
    val customerid: String
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatViewModel(application, orderid, chattype, customerid) as T
    }


}
