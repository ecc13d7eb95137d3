package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for web login stages
 */
enum class WebLoginStage(val stringValue: String) {
    /**
     * Declaration order follows an OAuth authorization-code sequence: discovery, code, token, then
     * session check.
     */
    DiscoverConfiguration("discover configuration"),
    AuthorizationCodeFetch("authorization code fetch"),
    TokenFetch("token fetch"),
    SessionValidation("session validation")
}
