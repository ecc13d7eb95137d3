package com.cynoro.core.network.interceptors.user_agent

/**
 * Facts about the app build and the device, for the User-Agent header and support emails.
 */
interface AppBuildInfo {
    val androidVersionCode: String
    val androidVersionName: String
    val appName: String
    val prodBuild: Boolean
    val deviceManufacturer: String
    val deviceModel: String
    val okHttpVersion: String
    val versionCode: String
    val versionName: String

    fun emailBody(): String
}
