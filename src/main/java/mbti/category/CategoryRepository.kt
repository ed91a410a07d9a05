/*
 * Fetches character profiles over HTTP GET with the Net library's Get. Each request is wrapped in
 * coroutineScope and awaited, so callers just suspend until the parsed BaseApiData arrives.
 */
package mbti.category

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Profile
import kotlinx.coroutines.coroutineScope

class CategoryRepository {
    /**
     * work_id：Number
     * type：Number  タイプ
     * page：Number
     * limit：Number
     */
    suspend fun fetchCategoryList(
        workId: Int?,
        type: Int?,
        page: Int,
        limit: Int
    ): BaseApiData<List<Profile>> {
        // coroutineScope supplies the CoroutineScope receiver that Get needs, and await suspends
        // until the response is parsed.
        return coroutineScope {
            Get<BaseApiData<List<Profile>>>("list") {
                param("work_id", workId)
                param("type", type)
                param("page", page)
                param("limit", limit)
            }.await()
        }
    }

    suspend fun fetchGalsaLixCharacters(): BaseApiData<List<Profile>>? {
        return coroutineScope {
            Get<BaseApiData<List<Profile>>?>("characters") {
            }.await()
        }
    }
}
