/*
 * Tests, run under Robolectric with BaseApp, that calls through a RetrofitManager service reach a
 * local HttpServer with the stored token, a JSON body, the session cookie and the chosen base URL.
 * Before each test a fresh "main" server starts on a free loopback port, the pingwu.baseUrl system
 * property points at it and the shared cookie jar's c() is called; after each test both the server
 * and the property are removed. The echo endpoint sends back, inside an ApiResponse, what it
 * received and the server's name, and it sets a sid cookie, so each assertion reads from
 * answer.data what the client sent. The count endpoint answers a counter that rises by one per
 * call, which tells a new request from a reused answer.
 */
package com.garlator.lib_base.http

import com.garlator.lib_base.BaseApp
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.local.IpManager
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.InetSocketAddress

/** What every request of the app carries: the token, JSON bodies, the session cookie, the chosen server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RetrofitManagerTest {

    /**
     * echo takes Any so that org.json, fastjson2 and Map bodies can all go through one method;
     * count returns a Flow instead of being a suspend call.
     */
    interface EchoApi {
        @POST("/api/echo")
        suspend fun echo(@Body params: Any): ApiResponse<Map<String, String?>>

        @GET("/api/count")
        fun count(): Flow<ApiResponse<Int>>
    }

    /** A server that answers what it received; name tells two servers apart. */
    private fun server(name: String): HttpServer {
        // Port 0 lets the system pick a free port, read back later through address.port; a backlog
        // of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each server has its own counter, so the first call to a new server's count answers 1 and
        // the second answers 2.
        var count = 0
        server.createContext("/api/echo") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val data = com.google.gson.Gson().toJson(
                mapOf(
                    "server" to name, "body" to body,
                    "token" to ex.requestHeaders.getFirst("token"),
                    "cookie" to ex.requestHeaders.getFirst("Cookie")
                )
            )
            // The cookie value names the server, for example sid=s-main, so a cookie that comes
            // back shows which server set it.
            ex.responseHeaders.add("Set-Cookie", "sid=s-$name; Path=/; Max-Age=3600")
            // data is spliced in as raw JSON rather than as a quoted string, so the client parses
            // it as a map.
            val out = """{"code":200,"msg":"ok","data":$data}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.createContext("/api/count") { ex ->
            val out = """{"code":200,"msg":"ok","data":${++count}}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        return server
    }

    private lateinit var main: HttpServer
    /**
     * The service is lazy, so it is first built in a test body, after setUp has set the base URL
     * property.
     */
    private val api by lazy { RetrofitManager.getService(EchoApi::class.java) }

    @Before
    fun setUp() {
        main = server("main")
        System.setProperty("pingwu.baseUrl", "http://127.0.0.1:${main.address.port}/")
        // The jar is reached through RetrofitManager, not through this test instance, so it lives
        // on across tests; the cookie test expects its first request to carry no Cookie after this
        // call.
        RetrofitManager.cookieJar.c()
    }

    @After
    fun tearDown() {
        main.stop(0)
        // Clearing the property keeps the port of a stopped server from reaching later tests.
        System.clearProperty("pingwu.baseUrl")
    }

    @Test
    fun theLoggedInTokenAndAnOrgJsonBodyReachTheServer() = runBlocking {
        // The token is written under "token" in the "user" MMKV store; the test expects it in the
        // request's token header.
        MMKV.mmkvWithID("user").encode("token", "t-42")
        val answer = api.echo(org.json.JSONObject().put("phone", "13800000000").put("code", "1234"))
        assertEquals(200, answer.code)
        assertEquals("t-42", answer.data["token"])
        // The server echoes the body as text; jsonMap parses it, so key order and spacing do not
        // affect the comparison.
        assertEquals(mapOf("phone" to "13800000000", "code" to "1234"), jsonMap(answer.data["body"]!!))
    }

    @Test
    fun aFastjsonBodyGoesAsItsJsonAndNoTokenWhenLoggedOut() = runBlocking {
        val params = com.alibaba.fastjson2.JSONObject()
        params["id"] = "7"
        val answer = api.echo(params)
        assertNull(answer.data["token"])
        assertEquals(mapOf("id" to "7"), jsonMap(answer.data["body"]!!))
    }

    @Test
    fun theSessionCookieIsSentBackUntilClearedOnLogout() = runBlocking {
        // The first request has no cookie to send, but its reply sets sid=s-main, and the second
        // request is expected to send that cookie back.
        assertNull(api.echo(mapOf("a" to "1")).data["cookie"])
        assertEquals("sid=s-main", api.echo(mapOf("a" to "1")).data["cookie"])
        // After c() the next request is expected to go without a Cookie header.
        RetrofitManager.getCookieJar().c()
        assertNull(api.echo(mapOf("a" to "1")).data["cookie"])
    }

    @Test
    fun aFlowResultCallsTheServerOnEachCollection() = runBlocking {
        val flow = api.count()
        // Each first() collects the flow again; getting 2 on the second collection shows that a
        // new request went out and the first answer was not reused.
        assertEquals(1, flow.first().data)
        assertEquals(2, flow.first().data)
    }

    @Test
    fun aChangedServerIsUsedAndKept() = runBlocking {
        val other = server("other")
        try {
            assertEquals("main", api.echo(mapOf("a" to "1")).data["server"])
            // The URL is given without a trailing slash; the check below expects getBaseUrl to
            // return it with one.
            IpManager.setBaseUrl("http://127.0.0.1:${other.address.port}")
            // The same lazily built service is expected to follow the new server without being
            // built again.
            assertEquals("other", api.echo(mapOf("a" to "1")).data["server"])
            assertEquals("http://127.0.0.1:${other.address.port}/", IpManager.getBaseUrl())
        } finally {
            // The finally block stops the second server even when an assertion fails.
            other.stop(0)
        }
    }

    private fun jsonMap(json: String): Map<String, Any?> {
        val obj = org.json.JSONObject(json)
        // The values are org.json values, here strings, so the map compares equal to a map of
        // plain strings.
        return obj.keys().asSequence().associateWith { obj.get(it) }
    }
}
