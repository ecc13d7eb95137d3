package com.cynoro.auth.session

import ye.Completable
import ye.Maybe

/**
 * Adds read, write and clear of the stored auth-state string.
 */
interface SessionManager : SessionProvider {
    fun getAuthState(): Maybe<String>

    fun setAuthState(authStateString: String): Completable

    fun clearAuthState(): Completable
}
