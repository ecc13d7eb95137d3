package com.cynoro.core.network.interceptors.user_agent

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible for adding [USER_AGENT] tags to all network request headers.
 *
 * @property appBuildInfo used to retrieve data needed to form the User Agent string. See
 * [buildUserAgentString] and [AppBuildInfo] for more information
 */
class UserAgentInterceptor(private val appBuildInfo: AppBuildInfo) : Interceptor {

    /**
     * Adds a User Agent header to each network request
     * @see buildUserAgentString
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = appBuildInfo.buildUserAgentString()
        val request = chain.request()
            .newBuilder()
            .header(USER_AGENT, userAgent)
            .build()
        return chain.proceed(request)
    }

    private fun AppBuildInfo.buildUserAgentString(): String {
        val userAgent = "$OKHTTP/$okHttpVersion"
        // For example, versionName "1.2.3 (beta)" with versionCode 45 gives "<appName>/1.2.3-beta
        // (45)". This keeps spaces and parentheses out of the product token.
        val appIdentifier =
            "$appName/${versionName.replace(" ", "-").replace("(", "").replace(")", "")} " +
                "($versionCode)"
        val androidVersionString =
            "$ANDROID/$androidVersionName ($androidVersionCode; $deviceManufacturer; $deviceModel)"
        // The order is app, then Android, then OkHttp, e.g. "<app>/1.2.3-beta (45) Android/<name>
        // (<code>; <maker>; <model>) OkHttp/<version>".
        return "$appIdentifier $androidVersionString $userAgent"
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
        private const val OKHTTP = "OkHttp"
        private const val ANDROID = "Android"
    }
}
