/*
 * Rx-based persistence contract for a single serialized auth state string.
 */
package com.cynoro.auth.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface AuthStateStore {
    fun getAuthState(): Maybe<String>
    fun setAuthState(authStateString: String): Completable
    fun clearAuthState(): Completable
}
