package com.cynoro.auth.store

import ye.Completable
import ye.Maybe

interface AuthStateStore {
    /**
     * Maybe lets a read finish without a value when nothing is stored.
     */
    fun getAuthState(): Maybe<String>
    fun setAuthState(authStateString: String): Completable
    fun clearAuthState(): Completable
}
