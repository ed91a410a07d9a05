package app.mainui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.google.android.gms.internal.measurement.u4_2
import com.valrovik.network.BaseApiData
import config.NetConfig
import convert.converter
import coroutines.CoroutineKeys
import deferred.DeferredResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import request.HttpMethod
import request.RequestBuilder
import request.ResponseTypeSetter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads approval flags keyed by string from the "approve" endpoint.
 */
class FetchApproveCoroutine {
    suspend fun CoroutineScope.fetchApprove(): BaseApiData<Map<String, Boolean>> {
        val headerBuilder: RequestBuilder.() -> Unit = ApproveRequestConfig
        // Runs on the IO dispatcher with its own SupervisorJob, so a failure here does not cancel
        // the caller's sibling coroutines.
        val deferred = async(Dispatchers.IO + SupervisorJob()) {
            ApproveGetCoroutine("approve", null, headerBuilder).get(this@async)
        }
        return DeferredResult(deferred).await()
    }

    // No extra request configuration
    object ApproveRequestConfig : RequestBuilder.() -> Unit {
        override fun invoke(builder: RequestBuilder) {
        }
    }

    class ApproveGetCoroutine(
        private val url: String,
        private val body: Any?,
        private val headerBuilder: (RequestBuilder.() -> Unit)?
    ) {
        @OptIn(ExperimentalStdlibApi::class)
        suspend fun get(scope: CoroutineScope): BaseApiData<Map<String, Boolean>> {
            // Called with the coroutine context before any request is built.
            u4_2.y(scope.coroutineContext)
            val request = RequestBuilder().apply {
                setUrl(url)
                method = HttpMethod.GET
                // Tags the request with the coroutine key so it can be matched to this coroutine
                // later.
                setTag(scope.coroutineContext[CoroutineKeys])
                setBody(body)
                headerBuilder?.invoke(this)
                // The global interceptor runs last, after the header builder, so it sees and can
                // override the final request.
                NetConfig.interceptor?.intercept(this)
            }
            val targetType = typeOf<BaseApiData<Map<String, Boolean>>>()
            // Records the expected response type in the headers before building so the converter
            // can read it.
            ResponseTypeSetter.set(request.headers, targetType)
            val okRequest = request.build()
            // Blocking execute is acceptable only because this runs on Dispatchers.IO.
            val okResponse = request.client.newCall(okRequest).execute()
            val response = try {
                converter(okResponse.request()).convert(targetType.javaType, okResponse) as BaseApiData<Map<String, Boolean>>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
            }
            return response
        }
    }
}
