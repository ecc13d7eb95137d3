/*
 * Session contract extended with Rx reads, writes and clears of a serialized auth state string.
 */
package com.cynoro.auth.session

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface SessionManager : SessionProvider {
    fun getAuthState(): Maybe<String>

    fun setAuthState(authStateString: String): Completable

    fun clearAuthState(): Completable
}
