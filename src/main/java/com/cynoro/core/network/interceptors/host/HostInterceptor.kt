/*
 * Rewrites the host of each outgoing request to the host the environment provider returns for this
 * variant, unless the Retrofit method carries OverrideHostUrl.
 */
package com.cynoro.core.network.interceptors.host

import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.auth.environment.HostVariant
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class HostInterceptor(
    private val environmentProvider: EnvironmentProvider,
    private val hostVariant: HostVariant,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestHost = request.url.host
        val serverHost = environmentProvider.getHost(hostVariant)
        // Requests built outside Retrofit have no Invocation tag, so this stays null and their
        // host is replaced too.
        val hasOverrideUrlAnnotation =
            request.tag(Invocation::class.java)?.method()?.getAnnotation(OverrideHostUrl::class.java)

        // Only the host changes; scheme, port, path and query are kept.
        if (requestHost != serverHost && hasOverrideUrlAnnotation == null) {
            val replacedUrl = request.url.newBuilder()
                .host(serverHost)
                .build()

            request = request.newBuilder()
                .url(replacedUrl)
                .build()
        }

        return chain.proceed(request)
    }
}
