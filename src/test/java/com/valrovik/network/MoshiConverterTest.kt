/*
 * Feeds hand-built OkHttp responses straight to MoshiConverter.onConvert, so no request leaves the
 * test. A JSON envelope with a success code is unwrapped to its data, and any other code throws
 * with the server's message and code. A body without an envelope is parsed whole, and HTTP error
 * statuses become Net's exceptions. The shared Moshi instance must also round-trip dates correctly
 * from two threads at once.
 */
package com.valrovik.network

import android.app.Application
import com.drake.net.NetConfig
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.valrovik.wikimbti.data.model.UserInfo
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoshiConverterTest {

    @Before
    fun setUp() {
        // Sets Net's application to Robolectric's before each test.
        NetConfig.app = RuntimeEnvironment.getApplication()
    }

    private fun response(code: Int, body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/api/user/info").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("")
        .body(body.toResponseBody()).build()

    private fun <R> convert(type: Type, code: Int, body: String): R? = MoshiConverter().onConvert(type, response(code, body))

    @Test
    fun unwrapsDataOfASuccessfulEnvelope() {
        val user = convert<UserInfo>(UserInfo::class.java, 200, """{"code":"200","msg":"ok","data":{"id":"7","mbti":"INTJ"}}""")
        assertEquals("7", user!!.id)
        assertEquals("INTJ", user.mbti)
        // Code "0" also counts as success, and a missing msg does not matter: the result equals a
        // UserInfo with only the id "8".
        assertEquals(UserInfo("8"), convert<UserInfo>(UserInfo::class.java, 200, """{"code":"0","data":{"id":"8"}}"""))
    }

    @Test
    fun anotherCodeThrowsWithTheServerMessageAndCode() {
        val e = assertThrows(ResponseException::class.java) {
            convert<UserInfo>(UserInfo::class.java, 200, """{"code":"402","msg":"token expired"}""")
        }
        assertEquals("token expired", e.message)
        // The server's code string is carried in the exception's tag.
        assertEquals("402", e.tag)
        val noMessage = assertThrows(ResponseException::class.java) {
            convert<UserInfo>(UserInfo::class.java, 200, """{"code":"500"}""")
        }
        // Without a msg, the message falls back to "Unknown error".
        assertEquals("Unknown error", noMessage.message)
    }

    @Test
    fun aBodyWithoutEnvelopeIsParsedWhole() {
        assertEquals("9", convert<UserInfo>(UserInfo::class.java, 200, """{"id":"9"}""")!!.id)
    }

    @Test
    fun httpErrorsBecomeTheirExceptions() {
        // Status 404 with an empty body gives RequestParamsException, and status 502 gives
        // ServerResponseException.
        assertThrows(RequestParamsException::class.java) { convert<UserInfo>(UserInfo::class.java, 404, "") }
        assertThrows(ServerResponseException::class.java) { convert<UserInfo>(UserInfo::class.java, 502, "") }
    }

    @Test
    fun datesParseRightOnTwoThreadsAtOnce() {
        val adapter = MoshiConverter.moshi.adapter(Date::class.java)
        // Timestamps cycle through month, day, hour and minute, e.g. index 13 gives
        // 2024-02-14T13:13:00+08:00. Each is parsed and written again on a pool of two threads,
        // and every result must equal its input, in order.
        val dates = (0 until 2000).map { "2024-%02d-%02dT%02d:%02d:00+08:00".format(it % 12 + 1, it % 28 + 1, it % 24, it % 60) }
        val pool = Executors.newFixedThreadPool(2)
        val written = dates.map { d -> pool.submit<String> { adapter.toJson(adapter.fromJson("\"$d\"")) } }.map { it.get() }
        pool.shutdown()
        assertEquals(dates.map { "\"$it\"" }, written)
    }
}
