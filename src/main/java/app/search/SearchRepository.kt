package app.search

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.data.model.Works
import kotlinx.coroutines.coroutineScope

/**
 * The search calls: people by name (GET search) and works by name, page by page (GET search/works).
 */
class SearchRepository {
    /**
     * The coroutineScope ties the request to the caller's cancellation.
     */
    suspend fun searchItem(type: Int, query: String): BaseApiData<List<Profile>> = coroutineScope {
        Get<BaseApiData<List<Profile>>>("search") {
            param("name", query)
            param("type", type)
        }.await()
    }

    /**
     * The argument order differs from searchItem: query first, then type, then page.
     */
    suspend fun searchWorks(query: String, type: Int, pageNumber: Int): BaseApiData<List<Works>> = coroutineScope {
        Get<BaseApiData<List<Works>>>("search/works") {
            param("name", query)
            param("type", type)
            param("page", pageNumber)
            // Each page holds at most 10 works.
            param("limit", 10)
        }.await()
    }
}
