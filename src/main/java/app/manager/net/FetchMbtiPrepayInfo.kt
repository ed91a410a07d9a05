/*
 * Posts a prepay request to internal/test: the caller's JSON body gains the logged-in user's
 * union_id, and the data field of the response envelope is returned.
 */
package app.manager.net

import com.drake.net.Post
import com.drake.net.request.MediaConst
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.manager.PaymentManager.PrepayInfo
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FetchMbtiPrepayInfo(private val requestBody: String) {

    suspend fun fetch(scope: CoroutineScope): PrepayInfo? {
        return scope.Post<BaseApiData<PrepayInfo>>("internal/test") {
            val reqJson = JSONObject(requestBody)
            val unionId = AccountManager.getLoginInfo2()?.unionId
            // A missing or empty unionId throws IllegalStateException inside the request builder,
            // so the request is never sent.
            if (unionId.isNullOrEmpty()) {
                throw IllegalStateException("cannot get the user unionId")
            }
            reqJson.put("union_id", unionId)
            body = reqJson.toString().toRequestBody(MediaConst.JSON)
        }.await().data
    }
}
