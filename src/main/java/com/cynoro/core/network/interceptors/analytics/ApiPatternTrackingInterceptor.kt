/*
 * Reports each HTTP request and its outcome to analytics while leaving the request and response
 * unchanged. A request event is sent before proceeding, with the path reduced to a known Retrofit
 * pattern when RetrofitPatternRepository recognizes it, and to the raw URL path otherwise. After
 * the response arrives, it is reported as cached or successful for status codes 200 to 399, and as
 * cached or failed otherwise, with the peeked body attached to failures. Socket timeouts produce a
 * timeout event, and every IOException is rethrown. The cast requires OkHttp to pass its
 * RealInterceptorChain, and any other chain type fails with a ClassCastException.
 */
package com.cynoro.core.network.interceptors.analytics

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.util.SystemTimer
import java.io.IOException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl
import okhttp3.internal.http.RealInterceptorChain

class ApiPatternTrackingInterceptor(
    private val mobileAnalytics: MobileAnalytics,
    private val retrofitPatternRepository: RetrofitPatternRepository,
    private val systemTimer: SystemTimer
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val fChain = chain as RealInterceptorChain
        val request: Request = fChain.request()
        val httpUrl: HttpUrl = request.url
        // A java.net.URL is needed because the repository matches on URL.path; a malformed URL is
        // wrapped in a RuntimeException.
        val urlToUse = try {
            URL(httpUrl.toString())
        } catch (e: MalformedURLException) {
            throw RuntimeException(e)
        }
        // With "users/{id}" registered, "/users/42" matches the regex "/users/[^/]+" and is
        // reported as "users/%@"; an unregistered "/orders/7" is reported as "/orders/7".
        val url = retrofitPatternRepository.identifyPattern(urlToUse) ?: urlToUse.path
        val httpMethod = request.method
        // builds the query string from the url's query names and values
        val query = httpUrl.query
        mobileAnalytics.apiRequest(
            domain = httpUrl.host,
            httpMethod = httpMethod,
            urlPattern = url,
            query = query
        )
        // This start time is used only for the timeout duration, because no response timestamps
        // exist when the call times out.
        val requestStartUpTime = systemTimer.getCurrentTime()
        try {
            val response = fChain.proceed(request)
            // Only a "cached" header equal to "true", ignoring case, counts as cached; any other
            // value or a missing header gives false.
            val fromCache = response.header("cached")?.toBoolean() ?: false
            // The duration comes from OkHttp's own send and receive timestamps, so sent 1000 and
            // received 1250 give 250 ms.
            val timeTaken = (response.receivedResponseAtMillis - response.sentRequestAtMillis).toInt()
            val domain = urlToUse.host
            val statusCode: Int = response.code
            val statusBlock: () -> Unit = {
                if (fromCache) {
                    mobileAnalytics.apiResponseCached(
                        domain = domain,
                        httpMethod = httpMethod,
                        urlPattern = url,
                        query = urlToUse.query,
                        statusCode = response.code
                    )
                } else {
                    mobileAnalytics.apiResponseSuccess(
                        timeTaken = timeTaken,
                        domain = domain,
                        httpMethod = httpMethod,
                        urlPattern = url,
                        query = urlToUse.query,
                        statusCode = response.code
                    )
                }
            }
            // Redirect codes count as success too, so 304 runs statusBlock while 404 falls through
            // to the failure branch.
            if (200 <= statusCode && statusCode <= 399) {
                statusBlock()
            } else {
                if (fromCache) {
                    mobileAnalytics.apiResponseCached(
                        domain = domain,
                        httpMethod = httpMethod,
                        urlPattern = url,
                        query = urlToUse.query,
                        statusCode = response.code
                    )
                } else {
                    // peekBody reads a copy of the body, so the response returned below can still
                    // be read by the caller.
                    val rawResponse = response.peekBody(Long.MAX_VALUE).string()
                    mobileAnalytics.apiResponseFailure(
                        timeTaken = timeTaken,
                        rawResponse = rawResponse,
                        domain = domain,
                        httpMethod = httpMethod,
                        urlPattern = url,
                        query = urlToUse.query,
                        statusCode = response.code
                    )
                }
            }
            return response
        } catch (e: IOException) {
            // Only timeouts are reported here; any other IOException is rethrown without an
            // analytics event.
            if (e is SocketTimeoutException) {
                // A start of 5000 and a current time of 15000 give a reported duration of 10000.
                val duration = (systemTimer.getCurrentTime() - requestStartUpTime).toInt()
                val domain = urlToUse.host
                val httpMethod = request.method
                mobileAnalytics.apiRequestTimeout(
                    durationMs = duration,
                    domain = domain,
                    httpMethod = httpMethod,
                    urlPattern = url,
                    query = urlToUse.query
                )
            }
            // Rethrow `e` here to continue upstream chain processing
            throw e
        }
    }
}
