/*
 * Sends selected Retrofit calls to a different host. Retrofit attaches an Invocation tag to each
 * request, so the interceptor reads the OverrideBaseUrl annotation from the invoked service
 * method. It then asks EnvironmentProvider for the host of the matching HostVariant and swaps only
 * the host part of the URL. Requests that have no tag or no annotation pass through unchanged.
 */
package com.cynoro.core.network.interceptors.base_url

import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.auth.environment.HostVariant

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

class BaseUrlInterceptor(
    private val environmentProvider: EnvironmentProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()

        val baseUrl = initialRequest.tag(Invocation::class.java)?.method()
            ?.getAnnotation(OverrideBaseUrl::class.java)?.value
        val updatedRequest = when (baseUrl) {
            OverrideBaseUrl.BaseUrl.CARTA -> {
                val newUrl = environmentProvider.getHost(HostVariant.CARTA)
                setNewBaseUrl(initialRequest, newUrl)
            }

            OverrideBaseUrl.BaseUrl.FUND_ADMIN -> {
                val newUrl = environmentProvider.getHost(HostVariant.FUND_ADMIN)
                setNewBaseUrl(initialRequest, newUrl)
            }

            null -> initialRequest
        }
        return chain.proceed(updatedRequest)
    }

    private fun setNewBaseUrl(initialRequest: Request, newUrl: String) = initialRequest.newBuilder()
        .url(initialRequest.url.run {
            newBuilder().host(newUrl.replace(DEFAULT_SCHEME, "")).build()
        }).build()

    companion object {
        private const val DEFAULT_SCHEME = "https://"
    }
}
