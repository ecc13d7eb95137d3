/*
 * Serves GET requests from a ResponseCache and clears the whole cache after a successful PUT,
 * PATCH, POST, DELETE or MOVE; any other method passes straight through. Every served response is
 * marked with a "cached" header that says whether it came from the cache. A write can leave the
 * cache intact by adding DISABLE_CACHE_CLEARING, which is stripped before the request is sent.
 */
package com.cynoro.core.network.interceptors.cache

import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(
    private val cache: ResponseCache,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = when (chain.request().method) {
        "GET" -> interceptReadRequest(chain)
        "PUT" -> interceptWriteRequest(chain)
        "PATCH" -> interceptWriteRequest(chain)
        "POST" -> interceptWriteRequest(chain)
        "DELETE" -> interceptWriteRequest(chain)
        "MOVE" -> interceptWriteRequest(chain)
        else -> chain.proceed(chain.request())
    }

    private fun interceptWriteRequest(chain: Interceptor.Chain): Response {
        val strippedRequest = chain.request()
            .newBuilder()
            .removeHeader(NO_CACHE_CLEARING_KEY)
            .build()
        val newResponse = chain.proceed(strippedRequest)
        // The flag is read from the original request, because strippedRequest no longer has the
        // header.
        val skipCacheClearing = chain.request().headers[NO_CACHE_CLEARING_KEY] == "true"
        // Only 2xx responses clear the cache, so a failed write leaves cached reads in place.
        if (newResponse.code in 200..299 && !skipCacheClearing) {
            cache.clear()
        }
        return newResponse
    }

    private fun interceptReadRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cachedResponse = cache.get(request)
        val response: Response = when {
            cachedResponse != null -> {
                cachedResponse.newBuilder()
                    .header(CACHE_HEADER, "true")
                    .build()
            }

            else -> {
                val newResponse = chain.proceed(request)
                // The response returned by save is passed on instead of newResponse, because the
                // cache may have read the original body.
                cache.save(request, newResponse)
                    .newBuilder()
                    .header(CACHE_HEADER, "false")
                    .build()
            }
        }
        return response
    }

    companion object {
        private const val NO_CACHE_CLEARING_KEY = "NoEntityCacheClearing"
        const val DISABLE_CACHE_CLEARING = "$NO_CACHE_CLEARING_KEY: true"
        const val CACHE_HEADER = "cached"

        /**
         * With InMemoryResponseCache, any Cache-Control request header makes both get and save
         * bypass the cache.
         */
        const val DISABLE_ALL_CACHE_HEADER = "Cache-Control: no-store"
    }
}
