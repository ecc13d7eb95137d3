/*
 * Keeps successful GET responses in memory, keyed by full URL plus request headers, with a cap on
 * the number of entries and a maximum age. save reads the body into a byte array and stores it.
 * Because that read consumes the original body stream, save returns a copy rebuilt from the stored
 * bytes. get builds a fresh Response for each hit. Every map access is synchronized on the map,
 * and entries leave by expiry on read, by eviction of the earliest inserted entry when the map is
 * full, or by clear.
 */
package com.cynoro.core.network.interceptors.cache

import com.cynoro.core.common.util.SystemTimer

import java.net.MalformedURLException
import java.net.URL

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class InMemoryResponseCache(
    private val cacheMaxAgeMs: Long,
    private val cacheMaxEntries: Int,
    private val systemTimer: SystemTimer,
) : ResponseCache {

    private val inMemoryCache: LinkedHashMap<RequestIdentifier, CachedResponse> = LinkedHashMap()

    override fun get(request: Request): Response? {
        val shouldCache = isResponseCacheable(request)
        return if (shouldCache) {
            synchronized(inMemoryCache) {
                // Stale entries are removed on read: with cacheMaxAgeMs 60000, an entry saved at
                // time 1000 is served up to 61000 and dropped at 61001.
                inMemoryCache.get(identifier(request))
                    ?.takeIf { !it.isStale() }
                    .also { if (it == null) inMemoryCache.remove(identifier(request)) }
            }
        } else {
            null
        }?.toResponse(request)
    }

    override fun save(
        request: Request,
        response: Response,
    ): Response {
        return when {
            isCacheable(response) -> {
                val cachedResponse = response.cachedResponse()
                insertInCache(request, cachedResponse)
                response.newBuilder()
                    .body(cachedResponse.body())
                    .build()
            }

            else -> response
        }
    }

    override fun clear() {
        synchronized(inMemoryCache) {
            inMemoryCache.clear()
        }
    }

    private fun isResponseCacheable(request: Request) = request.method == "GET" &&
        request.header("Cache-Control") == null

    private fun insertInCache(
        request: Request,
        response: CachedResponse,
    ) {
        synchronized(inMemoryCache) {
            // Evict the oldest entry once the cache is full
            if (inMemoryCache.size >= cacheMaxEntries) {
                // LinkedHashMap iterates in insertion order, so the first entry is the earliest
                // inserted one; the size check runs before the put even when the key already
                // exists.
                val iterator = inMemoryCache.entries.iterator()
                iterator.next()
                    .also { iterator.remove() }
            }
            inMemoryCache[identifier(request)] = response
        }
    }

    private fun identifier(request: Request) = RequestIdentifier(
        url = try {
            URL(request.url.toString())
        } catch (e: MalformedURLException) {
            // Rethrown unchecked, so get and save never throw MalformedURLException itself.
            throw RuntimeException(e)
        },
        requestHeaders = request.headers,
    )

    /**
     * bytes() reads the whole original body; an absent body is stored as an empty array.
     */
    private fun Response.cachedResponse() = CachedResponse(
        cachedTime = systemTimer.getCurrentTime(),
        code = code,
        message = message,
        mediaType = this.body?.contentType(),
        responseHeaders = this.headers,
        responseBody = this.body?.bytes() ?: ByteArray(0),
    )

    /**
     * The request must be a GET with no Cache-Control header, the response must also lack
     * Cache-Control, and the code must be 2xx.
     */
    private fun isCacheable(response: Response) = isResponseCacheable(
        response.request,
    ) && response.code in 200..299 && response.header("Cache-Control") == null

    data class RequestIdentifier(val url: URL, val requestHeaders: Headers)

    inner class CachedResponse(
        val cachedTime: Long,
        val code: Int,
        val message: String,
        val mediaType: MediaType?,
        val responseHeaders: Headers,
        val responseBody: ByteArray,
    ) {
        fun isStale(): Boolean = systemTimer.getCurrentTime() - cachedTime > cacheMaxAgeMs

        /**
         * A new Buffer is built on each call, so every Response gets its own readable body while
         * the stored bytes stay untouched.
         */
        fun body(): ResponseBody {
            val buffer = Buffer().apply {
                write(responseBody, 0, responseBody.size)
            }
            val bufferSize = responseBody.size.toLong()
            return ResponseBody.create(mediaType, bufferSize, buffer)
        }

        /**
         * The original protocol is not stored, so every rebuilt response reports HTTP/1.1.
         */
        fun toResponse(request: Request): Response = Response.Builder().request(request)
            .headers(responseHeaders)
            .code(code)
            .message(message)
            .protocol(Protocol.HTTP_1_1)
            .body(body())
            .build()
    }
}
