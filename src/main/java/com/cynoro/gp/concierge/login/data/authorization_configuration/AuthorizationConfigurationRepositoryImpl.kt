/*
 * Builds the OAuth authorization configuration from the environment's base URL and client ID,
 * adding fixed redirect, scope and prompt values, and returns it through a Flowable.
 */
package com.cynoro.gp.concierge.login.data.authorization_configuration

import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.login.model.AuthorizationConfiguration
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class AuthorizationConfigurationRepositoryImpl @Inject constructor(
  private val environmentProvider: EnvironmentProvider,
) : AuthorizationConfigurationRepository {

  override fun getAuthorizationConfiguration(): Flowable<AuthorizationConfiguration> {
    // Read once so both endpoints share one base: a base B yields B/authorize/ and
    // B/access_token/.
    val oauthBaseUrl = environmentProvider.oauthBaseUrl
    return flowableOf(
      AuthorizationConfiguration(
        clientId = environmentProvider.oauthClientId,
        authorizationUri = "$oauthBaseUrl/authorize/",
        redirectUri = customSchemeRedirectUri,
        tokenUri = "$oauthBaseUrl/access_token/",
        scopes = scopes,
        prompt = prompt,
      )
    )
  }

  companion object {
    private const val customSchemeRedirectUri = "com.example.android://gp-concierge-oauth2redirect"
    /**
     * Space-separated OAuth scope list; the trailing space on the first part keeps the two joined
     * parts apart.
     */
    private const val scopes =
      "email openid profile read_user_info read_investor_firms read_investor_funds " +
      "read_investor_workflows readwrite_investor_workflows"
    /**
     * OpenID Connect prompt value that asks the server to show its login step.
     */
    private const val prompt = "login"
  }
}
