/*
 * Lists the session states the app tracks; sign-out sets NoSession.
 */
package com.cynoro.gp.concierge.login.model

enum class SessionStatus {
    Loading,
    NoSession,
    ValidSession,
    NonFASession
}
