package com.cynoro.auth.util

import android.net.Uri
import net.openid.appauth.JsonUtil as JsonHelper
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONException
import org.json.JSONObject
import validation.requireNonNullMessage
import validation.requireNotEmpty

internal class AuthStateParser : AuthStateAdapter {

    /**
     * Custom JSON deserialization of an [AuthState] written by [AuthState.jsonSerializeString].
     */
    override fun deserialize(authStateString: String): AuthState {
        // Rejects an empty string before JSONObject sees it; malformed JSON still throws
        // JSONException from the JSONObject constructor.
        requireNotEmpty(authStateString, "jsonStr cannot be null or empty")
        val json = JSONObject(authStateString)
        val authState = AuthState()

        authState.a = JsonHelper.readOptionalString("refreshToken", json)
        authState.b = JsonHelper.readOptionalString("scope", json)

        // Each top-level section is optional, and a missing key leaves that part of the state as
        // AuthState() set it.
        if (json.has("config")) {
            authState.c = AuthorizationServiceConfiguration.a(json.getJSONObject("config"))
        }

        if (json.has("mAuthorizationException")) {
            authState.g = AuthorizationException.e(json.getJSONObject("mAuthorizationException"))
        }

        if (json.has("lastAuthorizationResponse")) {
            authState.d = AuthorizationResponse.t0(json.getJSONObject("lastAuthorizationResponse"))
        }

        // A token response is only rebuilt together with its request, so a stored response without
        // "request" fails with IllegalArgumentException instead of being skipped.
        if (json.has("mLastTokenResponse")) {
            val tokenResponse = json.getJSONObject("mLastTokenResponse")
            val tokenKeySet = TokenResponse.i

            require(tokenResponse.has("request")) { "token request not provided and not found in JSON" }
            val tokenRequest = tokenResponse.getJSONObject("request")
            val tokenRequestKeySet = TokenRequest.k

            requireNonNullMessage(tokenRequest, "json object cannot be null")
            val configuration = AuthorizationServiceConfiguration.a(tokenRequest.getJSONObject("configuration"))
            val clientId = JsonHelper.readString("clientId", tokenRequest)
            val clientNonce = JsonHelper.readOptionalString("nonce", tokenRequest)
            val grantType = JsonHelper.readString("grantType", tokenRequest)
            val redirectUri = JsonHelper.readUri("redirectUri", tokenRequest)
            val EmaScope = JsonHelper.readOptionalString("scope", tokenRequest)
            val authorizationCode = JsonHelper.readOptionalString("authorizationCode", tokenRequest)
            val RefreshToken = JsonHelper.readOptionalString("refreshToken", tokenRequest)
            val codeVerifier = JsonHelper.readOptionalString("codeVerifier", tokenRequest)
            val additionalParameters = JsonHelper.readMap("additionalParameters", tokenRequest)

            // Arguments are positional and must follow the TokenRequest constructor's parameter
            // order.
            val parsedTokenRequest = TokenRequest(
                    configuration,
                    clientId,
                    clientNonce,
                    grantType,
                    redirectUri,
                    EmaScope,
                    authorizationCode,
                    RefreshToken,
                    codeVerifier,
                    additionalParameters
            )

            // Response fields use snake_case keys, except additionalParameters, which is camelCase
            // like the request keys above.
            val tokenType = JsonHelper.readOptionalString("token_type", tokenResponse)
            val accessToken = JsonHelper.readOptionalString("access_token", tokenResponse)
            val expiresAt = JsonHelper.readOptionalLong("expires_at", tokenResponse)
            val idToken = JsonHelper.readOptionalString("id_token", tokenResponse)
            val tokenRefreshToken = JsonHelper.readOptionalString("refresh_token", tokenResponse)
            val tokenScope = JsonHelper.readOptionalString("scope", tokenResponse)
            val tokenAdditionalParameters = JsonHelper.readMap("additionalParameters", tokenResponse)

            authState.e = TokenResponse(
                    parsedTokenRequest,
                    tokenType,
                    accessToken,
                    expiresAt,
                    idToken,
                    tokenRefreshToken,
                    tokenScope,
                    tokenAdditionalParameters
            )
        }

        // As with the token response, a stored registration response must carry its request, or
        // parsing fails.
        if (json.has("lastRegistrationResponse")) {
            val registrationResponse = json.getJSONObject("lastRegistrationResponse")
            requireNonNullMessage(registrationResponse, "json cannot be null")

            require(registrationResponse.has("request")) { "registration request not found in JSON" }
            val registrationRequest = registrationResponse.getJSONObject("request")
            requireNonNullMessage(registrationRequest, "json must not be null")

            val configuration = AuthorizationServiceConfiguration.a(
                    registrationRequest.getJSONObject("configuration")
            )

            // A missing redirect_uris throws JSONException, not the IllegalArgumentException from
            // the require checks, so callers that handle only one of these types miss the other.
            if (!registrationRequest.has("redirect_uris")) {
                throw JSONException("field \"redirect_uris\" not found in json object")
            }
            val array = registrationRequest.getJSONArray("redirect_uris")
            val redirectUris = ArrayList<Uri>()
            array?.let {
                // Each element goes through toString and Uri.parse, which does not validate, so
                // any entry becomes a Uri; array order is kept.
                for (i in 0 until it.length()) {
                    val element: Any = array[i]
                    val uri = Uri.parse(element.toString())
                    redirectUris.add(uri)
                }
            }

            val responseTypes = JsonHelper.readStringList("response_types", registrationRequest)
            val grantTypes = JsonHelper.readStringList("grant_types", registrationRequest)
            val subjectType = JsonHelper.readOptionalString("subject_type", registrationRequest)
            val jwksUri = JsonHelper.readUri("jwks_uri", registrationRequest)
            val jwks = JsonHelper.readJsonObject("jwks", registrationRequest)
            val tokenEndpointAuthMethod = JsonHelper.readOptionalString("token_endpoint_auth_method", registrationRequest)
            val additionalParameters = JsonHelper.readMap("additionalParameters", registrationRequest)

            // Arguments are positional and must follow the RegistrationRequest constructor's
            // parameter order.
            val registrationRequestResponse = RegistrationRequest(
                    configuration,
                    redirectUris,
                    responseTypes,
                    grantTypes,
                    subjectType,
                    jwksUri,
                    jwks,
                    tokenEndpointAuthMethod,
                    additionalParameters
            )

            // client_id is the only response field read with the plain readString; the others use
            // optional, URI or map readers.
            val clientId = JsonHelper.readString("client_id", registrationResponse)
            val clientIdIssuedAt = JsonHelper.readOptionalLong("client_id_issued_at", registrationResponse)
            val clientSecret = JsonHelper.readOptionalString("client_secret", registrationResponse)
            val clientSecretExpiresAt = JsonHelper.readOptionalLong("client_secret_expires_at", registrationResponse)
            val registrationAccessToken = JsonHelper.readOptionalString("registration_access_token", registrationResponse)
            val registrationClientUri = JsonHelper.readUri("registration_client_uri", registrationResponse)
            val tokenEndpointAuthMethodResponse = JsonHelper.readOptionalString("token_endpoint_auth_method", registrationResponse)
            val additionalParametersResponse = JsonHelper.readMap("additionalParameters", registrationResponse)

            authState.f = RegistrationResponse(
                    registrationRequestResponse,
                    clientId,
                    clientIdIssuedAt,
                    clientSecret,
                    clientSecretExpiresAt,
                    registrationAccessToken,
                    registrationClientUri,
                    tokenEndpointAuthMethodResponse,
                    additionalParametersResponse
            )
        }
        // Sections absent from the JSON keep the values the AuthState constructor gave them.
        return authState
    }

    /**
     * Key names read in deserialize must match what jsonSerializeString writes, or a round trip
     * loses data.
     */
    override fun serialize(authState: AuthState): String = authState.jsonSerializeString()
}
