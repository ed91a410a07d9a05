/*
 * Keeps a person's detail for the detail screen. loadDetail runs GetDetailCoroutine in a network
 * scope tied to this view model, and submitName runs SubmitNameCoroutine inside the caller's
 * coroutine. Both are handed the view model itself, so they can reach repository and detailData.
 */
package app.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.data.model.Detail

/**
 * A person's detail as POST detail answers it.
 */
class DetailViewModel : ViewModel() {
    val repository = DetailRepository()

    val detailData = MutableLiveData<Detail?>()

    fun loadDetail(id: String) = scopeNetLife { GetDetailCoroutine(this@DetailViewModel, id) }

    suspend fun submitName(name: String, id: Int) = SubmitNameCoroutine(this, name, id)

    companion object {
        // Builds a plain instance, since the view model takes no constructor arguments.
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { DetailViewModel() } }
    }
}
