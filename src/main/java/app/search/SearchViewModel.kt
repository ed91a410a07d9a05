package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.data.model.Profile
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search screen's state: the typed query, the results of its three tabs and the history.
 */
class SearchViewModel : ViewModel() {
    val repository = SearchRepository()

    /** The query, as typed and debounced. */
    val keywordState = MutableStateFlow("")

    /** Each tab's rows, and whether they are the combined layout of the all-results tab. */
    val items = ResultFlow()
    val searchResult = ResultFlow()
    val worksResult = ResultFlow()

    /** The people opened from results, newest first. */
    val history = MutableStateFlow<List<Profile>?>(null)

    var currentTab = 0

    /** Collects the typed text in the caller's scope, so it ends with the screen that types it. */
    suspend fun updateInputText(input: Flow<CharSequence>) = coroutineScope { UpdateInputTextCoroutine(input, this@SearchViewModel).invoke(this) }

    /**
     * The page argument is not passed on; the all-results search runs as type 1.
     */
    fun searchAll(page: Int, query: String) = scopeNetLife { ComprehensiveSearchCoroutine(1, this@SearchViewModel, query).invoke(this) }

    /**
     * The page argument is not passed on here either; profile search runs as type 2.
     */
    fun searchProfile(page: Int, query: String) = scopeNetLife { SearchItemCoroutine(2, this@SearchViewModel, query).invoke() }

    /**
     * Only the works search forwards its page, and it runs as type 3.
     */
    fun searchWorks(query: String, page: Int) = scopeNetLife { SearchWorksCoroutine(query, this@SearchViewModel, 3, page).invoke() }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { SearchViewModel() } }
    }
}

/**
 * A tab's rows as its page collects them: the last one set, like a state flow's value, but each one
 * set is handed on, also one equal to the last, so a search that finds the same rows again still
 * ends the page's loading state.
 */
class ResultFlow : Flow<Pair<List<Any>?, Boolean>> {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds, so the setter never loses a value.
     * Late collectors still get the last rows.
     */
    private val pages = MutableSharedFlow<Pair<List<Any>?, Boolean>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(null to false) }

    /**
     * The null-to-false seed emitted at construction keeps the replay cache non-empty, so last()
     * never throws.
     */
    var value: Pair<List<Any>?, Boolean>
        get() = pages.replayCache.last()
        set(rows) { pages.tryEmit(rows) }

    /**
     * Collection never completes, as with any shared flow, so collectors end only by cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<Any>?, Boolean>>) = pages.collect(collector)
}
