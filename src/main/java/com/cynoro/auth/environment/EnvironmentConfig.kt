/*
 * Settings parsed by Moshi, with one Config per Environment, each holding an OAuth client id and
 * three base URLs.
 */
package com.cynoro.auth.environment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnvironmentConfig(
    val demo: Config,
    val sandbox: Config,
    val production: Config
) {
    @JsonClass(generateAdapter = true)
    data class Config(
        val clientId: String,
        val oauthBaseUrl: String,
        val cartaBaseUrl: String,
        val fundAdminBaseUrl: String
    )
}
