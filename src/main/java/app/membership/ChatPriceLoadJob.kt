package app.membership

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.MembershipPrice
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MembershipRepository {
    /** Posts to "chat/price" and waits for the parsed price list. */
    suspend fun getChatPrice() = coroutineScope {
        // coroutineScope keeps the request tied to the caller's cancellation.
        Post<BaseApiData<List<MembershipPrice>>>("chat/price").await()
    }
}

class MembershipViewModel : ViewModel() {
    private val repository = MembershipRepository()
    val chatPrice = MutableLiveData<List<MembershipPrice>>()

    fun getChatPrice() {
        scopeNetLife {
            val tipResult = repository.getChatPrice()
            // Runs on viewModelScope, so the UI-thread setter is used and the request is cancelled
            // when the view model is cleared. An exception from the request goes to Net's error handler.
            chatPrice.value = tipResult.data
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory { initializer { MembershipViewModel() } }
    }
}
