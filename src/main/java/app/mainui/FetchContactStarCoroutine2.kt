package app.mainui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.google.android.gms.internal.measurement.u4_2
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.ContactStar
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
 * Loads the contact star record from the "contact/star" endpoint.
 */
class FetchContactStarCoroutine2 {
    suspend fun CoroutineScope.fetchContactStar(): BaseApiData<ContactStar> {
        val headerBuilder: RequestBuilder.() -> Unit = ContactStarRequestConfig
        // The IO dispatcher plus a fresh SupervisorJob keeps a failed request from cancelling
        // sibling work in the calling scope.
        val deferred = async(Dispatchers.IO + SupervisorJob()) {
            ContactStarGetCoroutine("contact/star", null, headerBuilder).get(this@async)
        }
        return DeferredResult(deferred).await()
    }

    // No extra request configuration
    object ContactStarRequestConfig : RequestBuilder.() -> Unit {
        override fun invoke(builder: RequestBuilder) {
        }
    }

    class ContactStarGetCoroutine(
        private val url: String,
        private val body: Any?,
        private val headerBuilder: (RequestBuilder.() -> Unit)?
    ) {
        @OptIn(ExperimentalStdlibApi::class)
        suspend fun get(scope: CoroutineScope): BaseApiData<ContactStar> {
            u4_2.y(scope.coroutineContext)
            val request = RequestBuilder().apply {
                setUrl(url)
                method = HttpMethod.GET
                // The request tag carries the coroutine key so the call can be tied to this
                // coroutine.
                setTag(scope.coroutineContext[CoroutineKeys])
                setBody(body)
                headerBuilder?.invoke(this)
                // The interceptor runs after the header builder and sees the complete request.
                NetConfig.interceptor?.intercept(this)
            }
            val targetType = typeOf<BaseApiData<ContactStar>>()
            // Stores the target type in the request headers before build so the converter knows
            // what to produce.
            ResponseTypeSetter.set(request.headers, targetType)
            val okRequest = request.build()
            // A blocking call, fine here because the caller moved to Dispatchers.IO.
            val okResponse = request.client.newCall(okRequest).execute()
            val response = try {
                converter(okResponse.request()).convert(targetType.javaType, okResponse) as BaseApiData<ContactStar>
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
