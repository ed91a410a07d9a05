/*
 * Builds and runs a POST request, then converts the response into BaseApiData<Any>.
 */
package app.lannovo

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.valrovik.network.BaseApiData
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class PostCoroutine(
    private val url: String,
    private val param: Any?,
    private val configBlock: (RequestBuilder.() -> Unit)?,
) {
    suspend fun run(scope: CoroutineScope): BaseApiData<Any> {
        val request = HashCombiner.createRequest(scope)
        request.url = url
        request.method = HttpMethod.POST
        request.tag = scope.coroutineContext[CoroutineKeys.Key]
        request.body = param
        // Runs after the defaults above, so the caller's block can override the url, method, tag
        // or body.
        configBlock?.invoke(request)
        // The interceptor runs after the caller's config, so it sees the final request.
        NetConfig.requestInterceptor?.intercept(request)
        val type = typeOf<BaseApiData<Any>>()
        // The expected type is set on the builder before build() so the converter knows what to
        // produce.
        ResponseTypeSetter.set(request.builder, type)
        // execute() is synchronous and blocks the current thread until the response arrives.
        val response = request.client.newCall(request.build()).execute()
        // Cancellation and NetException are rethrown unchanged. Any other failure is wrapped in a
        // ConvertException that carries the response.
        return try {
            val ret = response.request.converter().convert(type.javaType, response)
                    as BaseApiData<Any>
            ret
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
