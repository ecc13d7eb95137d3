/*
 * Stand-in for the OAuth 2 sign-in server that AppAuth talks to: authorization code with PKCE, and
 * refresh tokens. There are no accounts or passwords: every authorization is granted to the one
 * user of data.json. Not a real sign-in service. Started by StubServers under /oauth.
 */
package stubs.server

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64

class SignInServer(private val state: StubState) {
    private class Grant(val clientId: String, val redirectUri: String, val challenge: String, val method: String, val expiresAt: Long)

    private val codes = HashMap<String, Grant>()
    private val accessTokens = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, String>()

    fun handle(call: Call) = when {
        call.method == "GET" && call.path == "/oauth/authorize" -> authorize(call)
        call.method == "POST" && call.path == "/oauth/access_token" -> token(call)
        else -> throw HttpError(404, "no such endpoint")
    }

    /** True when [authorization] is "Bearer <token>" for an access token issued here and not expired. */
    fun isAuthorized(authorization: String?): Boolean {
        val token = authorization?.takeIf { it.startsWith("Bearer ") }?.substring(7) ?: return false
        return (accessTokens[token] ?: return false) > System.currentTimeMillis()
    }

    /** Grants at once and redirects to the redirect URI with a code and the given state. */
    private fun authorize(call: Call) {
        val clientId = call.param("client_id")
        val redirectUri = call.param("redirect_uri")
        // Any non-blank redirect_uri is accepted as given here, whereas an OAuth 2 server matches
        // it against the URIs registered for the client before redirecting.
        if (clientId == null || clientId != state.settings.str("oauth_client_id") || redirectUri.isNullOrBlank()) {
            throw HttpError(400, "unknown client_id or missing redirect_uri")
        }
        val challenge = call.param("code_challenge")
        val method = call.param("code_challenge_method") ?: "plain"
        val result = when {
            call.param("response_type") != "code" -> "error=unsupported_response_type"
            challenge.isNullOrBlank() || method !in setOf("S256", "plain") -> "error=invalid_request"
            else -> state.token("code").also {
                codes[it] = Grant(clientId, redirectUri, challenge, method, System.currentTimeMillis() + 600_000)
            }.let { "code=$it" }
        }
        val stateParam = call.param("state")?.let { "&state=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
        call.redirect(redirectUri + (if ('?' in redirectUri) "&" else "?") + result + stateParam)
    }

    /** Exchanges a code (PKCE verifier checked) or a refresh token for new tokens. */
    private fun token(call: Call) {
        val form = call.form()
        fun field(name: String) = form[name]?.firstOrNull()
        val clientId = field("client_id")
        when (field("grant_type")) {
            "authorization_code" -> {
                // A code is removed on first use, even when the exchange then fails; unlike RFC
                // 6749, which asks that a reused code revoke the tokens already issued from it,
                // this stub only answers invalid_grant.
                val grant = codes.remove(field("code") ?: "")
                val verifier = field("code_verifier")
                when {
                    grant == null || grant.expiresAt < System.currentTimeMillis() -> oauthError(call, "invalid_grant")
                    clientId != grant.clientId -> oauthError(call, "invalid_client")
                    field("redirect_uri") != grant.redirectUri -> oauthError(call, "invalid_grant")
                    verifier == null || challengeOf(verifier, grant.method) != grant.challenge -> oauthError(call, "invalid_grant")
                    else -> issue(call, grant.clientId, state.token("refresh"))
                }
            }
            "refresh_token" -> {
                val refreshToken = field("refresh_token")
                if (refreshToken == null || refreshTokens[refreshToken] != clientId) oauthError(call, "invalid_grant")
                else issue(call, clientId!!, refreshToken)
            }
            else -> oauthError(call, "unsupported_grant_type")
        }
    }

    private fun issue(call: Call, clientId: String, refreshToken: String) {
        val lifetime = state.settings.int("token_lifetime_seconds")
        val accessToken = state.token("access")
        accessTokens[accessToken] = System.currentTimeMillis() + lifetime * 1000L
        refreshTokens[refreshToken] = clientId
        call.send(
            200,
            mapOf(
                "access_token" to accessToken,
                "token_type" to "Bearer",
                "expires_in" to lifetime,
                "refresh_token" to refreshToken,
            ),
        )
    }

    private fun oauthError(call: Call, error: String) = call.send(400, mapOf("error" to error))

    private fun challengeOf(verifier: String, method: String): String =
        if (method == "plain") verifier
        else Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
}
