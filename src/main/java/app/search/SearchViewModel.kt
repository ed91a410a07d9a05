package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.data.model.Profile
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search screen's state: the typed query, the results of its three tabs and the history.
 */
class SearchViewModel : ViewModel() {
    val repository = SearchRepository()

    /** The query, as typed and debounced. */
    val keywordState = MutableStateFlow("")

    /** Each tab's rows, and whether they are the combined layout of the all-results tab. */
    val items = MutableStateFlow<Pair<List<Any>?, Boolean>>(null to false)
    val searchResult = MutableStateFlow<Pair<List<Any>?, Boolean>>(null to false)
    val worksResult = MutableStateFlow<Pair<List<Any>?, Boolean>>(null to false)

    /** The people opened from results, newest first. */
    val history = MutableStateFlow<List<Profile>?>(null)

    var currentTab = 0

    /** Collects the typed text in the caller's scope, so it ends with the screen that types it. */
    suspend fun updateInputText(input: Flow<CharSequence>) = coroutineScope { UpdateInputTextCoroutine(input, this@SearchViewModel).invoke(this) }

    fun searchAll(page: Int, query: String) = scopeNetLife { ComprehensiveSearchCoroutine(1, this@SearchViewModel, query).invoke(this) }

    fun searchProfile(page: Int, query: String) = scopeNetLife { SearchItemCoroutine(2, this@SearchViewModel, query).invoke() }

    fun searchWorks(query: String, page: Int) = scopeNetLife { SearchWorksCoroutine(query, this@SearchViewModel, 3, page).invoke() }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { SearchViewModel() } }
    }
}
