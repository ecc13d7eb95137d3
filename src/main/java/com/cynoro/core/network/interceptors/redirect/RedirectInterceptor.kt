package com.cynoro.core.network.interceptors.redirect

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor for handling redirect responses based on a custom header.
 *
 * This interceptor disables automatic redirect handling when the request contains the
 * `DisableRedirect: true` header. When redirect handling is disabled and a `Location`
 * header is present, the interceptor converts the redirect response into a 200 OK
 * response without the `Location` header and with the `Location` value as its body.
 */
class RedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The marker header is stripped before sending so the server never sees it, while the
        // original request still carries it for the check below.
        val newRequest = request.newBuilder()
            .removeHeader(DISABLE_REDIRECT_KEY)
            .build()
        var response = chain.proceed(newRequest)
        // Only the exact value "true" disables redirects; any other value passes the response
        // through unchanged.
        if (request.header(DISABLE_REDIRECT_KEY) == "true") {
            val location = response.header("Location")
            if (location != null) {
                // The response becomes a 200 whose body is the Location value, so callers read the
                // target URL instead of following it.
                response.body?.close()
                response = response.newBuilder()
                    .code(HttpURLConnection.HTTP_OK)
                    .removeHeader("Location")
                    .body(location.toResponseBody())
                    .build()
            }
        }

        return response
    }

    companion object {
        const val DISABLE_REDIRECT = "DisableRedirect: true"
        private const val DISABLE_REDIRECT_KEY = "DisableRedirect"
    }
}
