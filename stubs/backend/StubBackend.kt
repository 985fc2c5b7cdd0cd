/*
 * Stand-in for the app's server (not the real backend): a small HTTP server on loopback that
 * answers the app's API paths in the MBResponse shape ({"code":200,"msg":..,"data":..}), working
 * on in-memory state seeded from stubs/backend/seed.json. Each area file (Config.kt, Home.kt, ...)
 * holds an `object XxxArea : Area` whose register() adds its endpoints; areas are found on start.
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A group of endpoints; each area file declares one `object ... : Area`. */
interface Area {
    fun register(backend: StubBackend)
}

/** An error answer: the server's code and message in the MBResponse envelope. */
class ApiFail(val code: Int, message: String) : RuntimeException(message)

class StubBackend private constructor(seedFile: File) {
    /** The whole server state: the seed file's JSON, changed in place by the endpoints. */
    val state: JSONObject = JSON.parseObject(seedFile.readText())

    private val routes = HashMap<String, Call.() -> Any?>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }

    /** Order numbers that a test marked paid ([markPaid]); nothing else makes an order paid. */
    val paidOrders: MutableSet<String> = HashSet()
    private val paidListeners = ArrayList<(String) -> Unit>()

    /** token -> user id of the signed-in sessions; phone -> the sms code issued last. */
    val tokens = HashMap<String, String>()
    val smsCodes = HashMap<String, String>()

    /** Ends with "/": the value for AppCacheSettings.customDomain. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun get(path: String, auth: Boolean = false, handler: Call.() -> Any?) = route("GET", path, auth, handler)

    fun post(path: String, auth: Boolean = false, handler: Call.() -> Any?) = route("POST", path, auth, handler)

    private fun route(method: String, path: String, auth: Boolean, handler: Call.() -> Any?) {
        val checked: Call.() -> Any? = if (auth) fun Call.(): Any? { user; return handler() } else handler
        routes["$method ${path.trimStart('/')}"] = checked
    }

    /** Test hook: the billing stand-in answers this order paid from now on. */
    fun markPaid(orderNo: String) {
        synchronized(state) {
            paidOrders.add(orderNo)
            paidListeners.forEach { it(orderNo) }
        }
    }

    fun isPaid(orderNo: String?): Boolean = orderNo != null && orderNo in paidOrders

    /** Lets an area act when a test marks an order paid (e.g. fill the warehouse). */
    fun onPaid(listener: (String) -> Unit) {
        paidListeners.add(listener)
    }

    /** Signs a user in: a new token for the user id. */
    fun issueToken(userId: String): String =
        java.util.UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val handler = routes["${exchange.requestMethod} $path"]
        val (status, answer) = if (handler == null) {
            404 to envelope(404, "no such endpoint: ${exchange.requestMethod} $path", null)
        } else {
            val call = Call(this, exchange, path)
            try {
                200 to envelope(200, "success", synchronized(state) { handler(call) })
            } catch (e: ApiFail) {
                200 to envelope(e.code, e.message, null)
            } catch (e: Exception) {
                e.printStackTrace()
                500 to envelope(500, e.toString(), null)
            }
        }
        val bytes = answer.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, msg: String?, data: Any?): String =
        JSON.toJSONString(JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data),
            SerializerFeature.DisableCircularReferenceDetect)

    companion object {
        /** Starts on a free loopback port with the state of [seed] (default stubs/backend/seed.json). */
        @JvmStatic
        @JvmOverloads
        fun start(seed: File = File(System.getProperty("stub.seed", "stubs/backend/seed.json"))): StubBackend {
            val backend = StubBackend(seed)
            areas().forEach { it.register(backend) }
            backend.server.createContext("/") { backend.handle(it) }
            backend.server.executor = backend.executor
            backend.server.start()
            return backend
        }

        /** Every `object : Area` of this package on the class path. */
        private fun areas(): List<Area> {
            val pkg = StubBackend::class.java.`package`.name.replace('.', '/')
            // looked up through the class loader: under Robolectric's sandbox loader the classes have no code source
            val names = StubBackend::class.java.classLoader.getResources(pkg).toList().flatMap { url ->
                if (url.protocol == "file") File(url.toURI()).list()?.toList().orEmpty().map { "$pkg/$it" }
                else (url.openConnection() as java.net.JarURLConnection).jarFile.use { jar ->
                    jar.entries().toList().map { it.name }.filter { it.startsWith("$pkg/") }
                }
            }
            return names.filter { it.endsWith(".class") && !it.substringAfterLast('/').contains('$') }
                .map { Class.forName(it.removeSuffix(".class").replace('/', '.')) }
                .filter { Area::class.java.isAssignableFrom(it) && !it.isInterface }
                .mapNotNull { runCatching { it.getField("INSTANCE").get(null) as Area }.getOrNull() }
        }
    }
}

/** One request: its query, its JSON body, the signed-in user, and paging and state helpers. */
class Call(val backend: StubBackend, exchange: HttpExchange, val path: String) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val i = part.indexOf('=')
            if (i < 0) decode(part) to "" else decode(part.substring(0, i)) to decode(part.substring(i + 1))
        }
    val body: JSONObject = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        .let { if (it.startsWith("{")) JSON.parseObject(it) else JSONObject() }
    val token: String? = exchange.requestHeaders.getFirst("Authorization")

    val state: JSONObject get() = backend.state

    /** The signed-in user of the token (answers code 401 when there is none). */
    val user: JSONObject
        get() {
            val id = token?.let { backend.tokens[it] } ?: throw ApiFail(401, "请先登录")
            return list("users").objects().first { it.getString("id") == id }
        }

    val userOrNull: JSONObject? get() = token?.let { backend.tokens[it] }?.let { user }

    /** A parameter from the query, else from the body. */
    fun str(name: String): String? = query[name] ?: body.getString(name)
    fun int(name: String): Int? = str(name)?.toIntOrNull()
    fun long(name: String): Long? = str(name)?.toLongOrNull()
    fun need(name: String): String = str(name)?.takeIf { it.isNotEmpty() } ?: throw ApiFail(400, "缺少参数$name")

    /** The array under [key] in the state (made empty when missing). */
    fun list(key: String): JSONArray = state.getJSONArray(key) ?: JSONArray().also { state[key] = it }

    /** The object under [key] in the state (made empty when missing). */
    fun obj(key: String): JSONObject = state.getJSONObject(key) ?: JSONObject().also { state[key] = it }

    /**
     * One page of [items] as {current,size,total,pages,records}; page number from "pageNum" or
     * "current" (1-based, default 1), size from "pageSize" (default 10).
     */
    fun page(items: List<Any?>): JSONObject {
        val num = (int("pageNum") ?: int("current") ?: 1).coerceAtLeast(1)
        val size = (int("pageSize") ?: 10).coerceAtLeast(1)
        return JSONObject().fluentPut("current", num).fluentPut("size", size).fluentPut("total", items.size)
            .fluentPut("pages", (items.size + size - 1) / size).fluentPut("records", slice(items, num, size))
    }

    /** One page of [items] as {pageNum,pageSize,total,hasNextPage,list}. */
    fun pageList(items: List<Any?>): JSONObject {
        val num = (int("pageNum") ?: 1).coerceAtLeast(1)
        val size = (int("pageSize") ?: 10).coerceAtLeast(1)
        return JSONObject().fluentPut("pageNum", num).fluentPut("pageSize", size).fluentPut("total", items.size)
            .fluentPut("hasNextPage", num * size < items.size).fluentPut("list", slice(items, num, size))
    }

    private fun slice(items: List<Any?>, num: Int, size: Int): List<Any?> =
        items.drop((num - 1) * size).take(size)

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

/** The elements of a JSON array that are objects. */
fun JSONArray.objects(): List<JSONObject> = filterIsInstance<JSONObject>()

fun fail(code: Int, msg: String): Nothing = throw ApiFail(code, msg)
