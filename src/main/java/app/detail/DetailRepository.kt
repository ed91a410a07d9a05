/*
 * Posts the id and language as a JSON body to the "detail" endpoint, suspends until the response
 * is parsed into BaseApiData<Detail> and returns it unchanged.
 */
package app.detail

import com.drake.net.Post
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Detail
import kotlinx.coroutines.coroutineScope

// 详情数据仓库
class DetailRepository { // 数据获取
    suspend fun detail(id: Int, lang: Int): BaseApiData<Detail> {
        val result = coroutineScope {
            Post<BaseApiData<Detail>>("detail") {
                json(Pair("id", id), Pair("lang", lang))
            }.await()
        }
        return result
    }
}
