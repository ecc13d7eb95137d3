/*
 * Stand-in for the app's backend on this machine: starts the API server (ApiServer.kt) and the
 * sign-in server (SignInServer.kt) in the calling JVM, on localhost only.
 * - http://127.0.0.1:<port>/ serves the API (both the CARTA and the FUND_ADMIN host of the
 *   environment config point here) and, under /oauth, the sign-in endpoints.
 * - https://127.0.0.1:<port + 1>/oauth serves the same sign-in endpoints over TLS, because AppAuth
 *   only talks to https token endpoints. Its self-signed certificate is localhost.p12 (password
 *   "stubserver"); [trustStubCertificate] lets this JVM's HttpsURLConnection trust it, as a device
 *   would trust an installed certificate.
 * State is kept in memory, seeded from data.json in the same folder. Not a real backend.
 */
package stubs.server

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class StubServers private constructor(
    private val http: HttpServer,
    private val https: HttpsServer,
    val state: StubState,
) {
    val port: Int get() = http.address.port
    val tlsPort: Int get() = https.address.port

    /** Base URL of the API (CARTA and FUND_ADMIN hosts). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** oauthBaseUrl of the environment config: AppAuth appends /authorize/ and /access_token/. */
    val oauthBaseUrl: String get() = "https://127.0.0.1:$tlsPort/oauth"

    /** Version answer: a build below [minimumVersionCode] must update, below [latestVersionCode] may. */
    var latestVersionCode: Int
        get() = state.settings.int("latest_version_code")
        set(value) = synchronized(state) { state.settings["latest_version_code"] = value }
    var minimumVersionCode: Int
        get() = state.settings.int("minimum_version_code")
        set(value) = synchronized(state) { state.settings["minimum_version_code"] = value }

    /** Lifetime of newly issued access tokens, in seconds. */
    var tokenLifetimeSeconds: Int
        get() = state.settings.int("token_lifetime_seconds")
        set(value) = synchronized(state) { state.settings["token_lifetime_seconds"] = value }

    fun stop() {
        http.stop(0)
        https.stop(0)
    }

    companion object {
        const val DEFAULT_PORT = 8765
        private const val KEYSTORE_PASSWORD = "stubserver"

        /**
         * Starts both servers. [port] 0 picks free ports. [dir] holds data.json and localhost.p12.
         */
        fun start(port: Int = DEFAULT_PORT, dir: File = File("stubs/server")): StubServers {
            val state = StubState(Json.parse(File(dir, "data.json").readText()).obj())
            val signIn = SignInServer(state)
            val api = ApiServer(state, signIn)
            val loopback = InetAddress.getLoopbackAddress()
            val http = HttpServer.create(InetSocketAddress(loopback, port), 0)
            val https = HttpsServer.create(InetSocketAddress(loopback, if (port == 0) 0 else port + 1), 0)
            https.httpsConfigurator = HttpsConfigurator(serverContext(File(dir, "localhost.p12")))
            for (server in listOf(http, https)) {
                server.createContext("/oauth/") { Call(it).respond(state, signIn::handle) }
                server.createContext("/") { Call(it).respond(state, api::handle) }
                server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
                server.start()
            }
            return StubServers(http, https, state)
        }

        /** Makes this JVM's HttpsURLConnection (used by AppAuth) trust the stub certificate. */
        fun trustStubCertificate(dir: File = File("stubs/server")) {
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trust.init(keyStore(File(dir, "localhost.p12")))
            val context = SSLContext.getInstance("TLS")
            context.init(null, trust.trustManagers, null)
            HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        }

        private fun keyStore(file: File): KeyStore = KeyStore.getInstance("PKCS12").apply {
            file.inputStream().use { load(it, KEYSTORE_PASSWORD.toCharArray()) }
        }

        private fun serverContext(file: File): SSLContext {
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keys.init(keyStore(file), KEYSTORE_PASSWORD.toCharArray())
            return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        }
    }
}

/** The in-memory state: the parsed data.json, changed by the requests. */
class StubState(val data: MutableMap<String, Any?>) {
    val settings: MutableMap<String, Any?> get() = data.obj("settings")
    fun list(name: String): MutableList<Any?> = data.getOrPut(name) { ArrayList<Any?>() }.list()
    fun objects(name: String): List<MutableMap<String, Any?>> = list(name).map { it.obj() }
    fun nextId(name: String): Int {
        val ids = data.obj("next_ids")
        val id = ids.int(name)
        ids[name] = id + 1
        return id
    }
    fun token(prefix: String): String = prefix + "-" + java.util.UUID.randomUUID().toString().replace("-", "")
}

/** Thrown by handlers to answer with an error status and a JSON body {"error": message}. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

/** One request and its answer. */
class Call(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }.map { decode(it) }
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery)
    val body: ByteArray by lazy { exchange.requestBody.readBytes() }
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun param(name: String): String? = query[name]?.firstOrNull()

    /** Origin the client used, so the URLs handed out point back at this server. */
    val origin: String
        get() = (if (exchange is com.sun.net.httpserver.HttpsExchange) "https://" else "http://") +
            (header("Host") ?: "127.0.0.1:${exchange.localAddress.port}")

    fun json(): MutableMap<String, Any?> = try {
        (Json.parse(String(body)) as? Map<*, *>)?.obj() ?: throw HttpError(400, "JSON object expected")
    } catch (e: java.io.IOException) {
        throw HttpError(400, "malformed JSON: ${e.message}")
    }

    fun form(): Map<String, List<String>> = parseForm(String(body))

    private var status = 204
    private var contentType: String? = null
    private var answer = ByteArray(0)

    fun send(status: Int, value: Any?) {
        this.status = status
        contentType = "application/json; charset=utf-8"
        answer = Json.write(value).toByteArray()
    }

    fun sendBytes(status: Int, type: String, bytes: ByteArray) {
        this.status = status
        contentType = type
        answer = bytes
    }

    fun redirect(location: String) {
        status = 302
        exchange.responseHeaders.add("Location", location)
    }

    fun noContent() {
        status = 204
    }

    fun respond(lock: Any, handler: (Call) -> Unit) {
        try {
            synchronized(lock) { handler(this) }
        } catch (e: HttpError) {
            send(e.status, mapOf("error" to e.message))
        } catch (e: Exception) {
            send(500, mapOf("error" to e.toString()))
        }
        exchange.use {
            contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
            exchange.sendResponseHeaders(status, if (answer.isEmpty()) -1L else answer.size.toLong())
            if (answer.isNotEmpty()) exchange.responseBody.write(answer)
        }
    }

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")
        fun parseForm(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
                { decode(it.substringBefore('=')) },
                { decode(it.substringAfter('=', "")) },
            )
    }
}

/** JSON as plain maps and lists, read and written with Moshi's streaming API. */
object Json {
    private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = anyAdapter.fromJson(text)

    fun write(value: Any?): String {
        val buffer = Buffer()
        JsonWriter.of(buffer).use { writer ->
            writer.serializeNulls = true
            writeValue(writer, value)
        }
        return buffer.readUtf8()
    }

    private fun writeValue(writer: JsonWriter, value: Any?) {
        when (value) {
            null -> writer.nullValue()
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            // Moshi reads every number as a double: whole ones go back out without ".0".
            is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) writer.value(value.toLong()) else writer.value(value)
            is Number -> writer.value(value)
            is Map<*, *> -> {
                writer.beginObject()
                for ((k, v) in value) {
                    writer.name(k.toString())
                    writeValue(writer, v)
                }
                writer.endObject()
            }
            is Iterable<*> -> {
                writer.beginArray()
                value.forEach { writeValue(writer, it) }
                writer.endArray()
            }
            else -> writer.value(value.toString())
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): MutableMap<String, Any?> = this as? MutableMap<String, Any?> ?: throw HttpError(400, "object expected")

@Suppress("UNCHECKED_CAST")
fun Any?.list(): MutableList<Any?> = this as? MutableList<Any?> ?: throw HttpError(400, "list expected")

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.optObj(key: String): MutableMap<String, Any?>? = this[key] as? MutableMap<String, Any?>
fun Map<String, Any?>.obj(key: String): MutableMap<String, Any?> = this[key].obj()
fun Map<String, Any?>.list(key: String): MutableList<Any?> = (this[key] ?: ArrayList<Any?>()).list()
fun Map<String, Any?>.str(key: String): String? = this[key]?.let { if (it is Double) Json.write(it) else it.toString() }
fun Map<String, Any?>.int(key: String): Int = (this[key] as? Number)?.toInt() ?: this[key]?.toString()?.toIntOrNull() ?: 0
fun Map<String, Any?>.bool(key: String): Boolean = this[key] == true
fun Map<String, Any?>.dec(key: String): java.math.BigDecimal = this.str(key)?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO

/** Field [key] that a request body must carry as non-blank text, or 400. */
fun Map<String, Any?>.required(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "$key is required")
