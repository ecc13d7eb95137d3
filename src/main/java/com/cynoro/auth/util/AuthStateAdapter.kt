/*
 * Converts an AppAuth AuthState to a String and back again.
 */
package com.cynoro.auth.util

import net.openid.appauth.AuthState

interface AuthStateAdapter {

    fun serialize(authState: AuthState): String

    fun deserialize(authStateString: String): AuthState
}
