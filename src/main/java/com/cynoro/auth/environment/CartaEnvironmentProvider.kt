/*
 * Resolves the active backend environment and its OAuth and base-URL settings from an injected
 * EnvironmentConfig. It saves the chosen environment, and a host string set on its own, in
 * SharedPreferences. The environment is read once at construction and cached in memory, while the
 * host is read again from preferences on every access.
 */
package com.cynoro.auth.environment

import android.content.SharedPreferences

import java.net.URL

internal class CartaEnvironmentProvider(
    private val defaultEnvironment: Environment,
    private val environmentConfig: EnvironmentConfig,
    private val initialHost: String,
    private val sharedPreferences: SharedPreferences
) : EnvironmentProvider {

    /**
     * This is loaded once per instance. If a stored name no longer matches an Environment
     * constant, valueOf throws here, so renaming constants breaks selections that were saved
     * earlier.
     */
    private var currentEnvironment: Environment = Environment.valueOf(
        sharedPreferences.getString(CURRENT_ENV_KEY, defaultEnvironment.name) ?: defaultEnvironment.name
    )

    /**
     * This does not depend on environment or getHost: it returns whatever setHost last stored, or
     * initialHost if nothing has been stored.
     */
    override val currentHost: String
        get() = sharedPreferences.getString(CURRENT_HOST_KEY, initialHost) ?: initialHost

    override var environment: Environment
        get() = currentEnvironment
        set(environment) {
            // apply writes to disk asynchronously, but the cache update below makes the new
            // environment visible at once to getHost and the OAuth getters.
            sharedPreferences.edit().putString(CURRENT_ENV_KEY, environment.name).apply()
            currentEnvironment = environment
        }

    override fun getHost(variant: HostVariant): String {
        val config = when (currentEnvironment) {
            Environment.SANDBOX -> environmentConfig.sandbox
            Environment.DEMO -> environmentConfig.demo
            Environment.PRODUCTION -> environmentConfig.production
        }

        val baseUrl = when (variant) {
            HostVariant.CARTA -> config.cartaBaseUrl
            HostVariant.FUND_ADMIN -> config.fundAdminBaseUrl
        }

        // Keeps only the host part of the base URL and drops the scheme, port and path; a
        // malformed base URL throws MalformedURLException.
        return URL(baseUrl).host
    }

    override val oauthBaseUrl: String
        get() = when (currentEnvironment) {
            Environment.SANDBOX -> environmentConfig.sandbox.oauthBaseUrl
            Environment.DEMO -> environmentConfig.demo.oauthBaseUrl
            Environment.PRODUCTION -> environmentConfig.production.oauthBaseUrl
        }

    override val oauthClientId: String
        get() = when (currentEnvironment) {
            Environment.SANDBOX -> environmentConfig.sandbox.clientId
            Environment.DEMO -> environmentConfig.demo.clientId
            Environment.PRODUCTION -> environmentConfig.production.clientId
        }

    override fun setHost(host: String) {
        sharedPreferences.edit().putString(CURRENT_HOST_KEY, host).apply()
    }

    companion object {
        const val CURRENT_ENV_KEY = "current_env"
        const val CURRENT_HOST_KEY = "current_host"
    }
}
