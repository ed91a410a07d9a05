package mbti.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import appdata.markItems
import com.valrovik.wikimbti.data.model.Profile

/** A category screen's state: the page of characters last fetched for it. */
class CategoryViewModel : ViewModel() {
    val repository = CategoryRepository()

    /** Null when the server sent no list. */
    val profiles = MutableLiveData<List<Profile>?>()

    /** Marks the first and the last character of the page, whose row corners round. */
    fun prepareProfiles(list: List<Profile>) = markItems(list)

    /**
     * The companion is the factory, so callers pass CategoryViewModel itself; any requested class
     * gets a new CategoryViewModel.
     */
    companion object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CategoryViewModel() as T
    }
}
