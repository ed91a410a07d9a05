package app.mainui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.manager.net.UpdateUserInfoCoroutine
import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.data.model.HomeCategory

/**
 * The main screen's state, shared by MainActivity and its tab pages.
 */
class CategoryLibraryViewModel : ViewModel() {
    /** When back was last pressed, for the double-back exit. */
    @JvmField
    var lastBackPressTime = 0L

    /** The character classifications of the library tab. */
    val data = MutableLiveData<List<HomeCategory>>()

    /** The page shown in the main pager. */
    @JvmField
    var currentPage = 0

    fun getUserInfoFromNet() = scopeNetLife { UpdateUserInfoCoroutine(null).update(this) }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { CategoryLibraryViewModel() } }
    }
}
