/*
 * Contract for reading the active environment's hosts and OAuth settings, and for switching
 * environment or host.
 */
package com.cynoro.auth.environment

interface EnvironmentProvider {
    val currentHost: String
    var environment: Environment

    fun getHost(variant: HostVariant): String

    val oauthBaseUrl: String
    val oauthClientId: String

    fun setHost(host: String)
}
