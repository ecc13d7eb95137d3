package com.cynoro.auth.util

import android.net.Uri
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
import net.openid.appauth.Preconditions.checkNotEmpty

internal class AuthStateParser : AuthStateAdapter {

    /**
     * Custom JSON deserialization of an [AuthState] written by [AuthState.jsonSerializeString].
     */
    override fun deserialize(authStateString: String): AuthState {
        // Rejects an empty string before JSONObject sees it; malformed JSON still throws
        // JSONException from the JSONObject constructor.
        checkNotEmpty(authStateString, "jsonStr cannot be null or empty")
        val json = JSONObject(authStateString)
        // AppAuth rebuilds each stored section; one that is absent keeps the default of a new
        // AuthState.
        return AuthState.jsonDeserialize(json)
    }

    /**
     * Key names read in deserialize must match what jsonSerializeString writes, or a round trip
     * loses data.
     */
    override fun serialize(authState: AuthState): String = authState.jsonSerializeString()
}
