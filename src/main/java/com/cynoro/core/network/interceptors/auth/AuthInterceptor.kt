/*
 * Adds the session's Authorization header to each request, unless the request carries the
 * RequiresAuthentication marker set to false. In that case the marker is removed and the call goes
 * out without credentials. Callers opt out with NO_AUTH_REQUIRED, which is written in the "Name:
 * value" form that Retrofit's Headers annotation takes.
 */
package com.cynoro.core.network.interceptors.auth

import com.cynoro.auth.session.SessionProvider

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val sessionProvider: SessionProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()

        val intercepted = when {
            // Only the exact value "false" skips auth; any other value takes the else branch, and
            // the marker is then sent on unchanged.
            initialRequest.headers[REQUIRES_AUTH_KEY] == "false" -> {
                val updatedRequest = initialRequest.newBuilder()
                    .removeHeader(REQUIRES_AUTH_KEY)
                    .build()
                chain.proceed(updatedRequest)
            }

            else -> {
                val authorization = sessionProvider.getAuthorizationHeader()
                val authorizedRequest = initialRequest.newBuilder()
                    .apply { authorization?.let { header("Authorization", it) } }
                    .build()
                chain.proceed(authorizedRequest)
            }
        }

        return intercepted
    }

    companion object {
        private const val REQUIRES_AUTH_KEY = "RequiresAuthentication"
        const val NO_AUTH_REQUIRED = "$REQUIRES_AUTH_KEY: false"
    }
}
