/*
 * Keeps a serialized AppAuth auth state in a store and refreshes its tokens on demand. Refreshes
 * run through one Completable held in a volatile field. When it terminates, doFinally replaces it
 * with a new deferred one for later callers. A refresh reads the stored string, lets AppAuth
 * refresh expired tokens, serializes the result and writes it back only when the string changed.
 * Building the header and checking for a session both wait for this refresh before they read the
 * state.
 */
package com.cynoro.auth

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.auth.session.SessionManager
import com.cynoro.auth.store.AuthStateStore
import com.cynoro.auth.util.AuthStateAdapter
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.completeError
import com.cynoro.core.rx.onErrorUndisposed
import com.cynoro.core.rx.onSuccessUndisposed
import com.cynoro.core.rx.shared
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

/**
 * Wrapper around AppAuth's AuthState.
 */
class AuthStateManager(
    private val authorizationService: AuthorizationService,
    internal val authStateAdapter: AuthStateAdapter,
    private val authStateStore: AuthStateStore,
    private val mobileAnalytics: MobileAnalytics
) : SessionManager {

    // Shared refresh; once it terminates a fresh one is set up for the next caller
    @Volatile
    private var refreshTokenObservable: Completable =
        Completable.defer {
            refreshAccessToken()
        }.shared().doFinally {
            resetRefreshTokenObservable()
        }

    override fun getAuthState(): Maybe<String> = authStateStore.getAuthState()

    override fun setAuthState(authStateString: String): Completable {
        return authStateStore.setAuthState(authStateString)
    }

    override fun clearAuthState(): Completable {
        return authStateStore.clearAuthState()
    }

    /**
     * Waits for the token refresh, then builds the bearer header
     * from the stored access token.
     */
    override fun getAuthorizationHeader(): String {
        return try {
            // blockingGet waits for the refresh and then deserializes the stored state. If nothing
            // is stored, it yields null and the header becomes "Bearer null". A failed refresh or
            // deserialization gives the same header through the catch.
            refreshTokenObservable.andThen(authStateStore.getAuthState().map(authStateAdapter::deserialize))
                .blockingGet().let { "Bearer ${it?.accessToken}" }
        } catch (e: Exception) {
            "Bearer null"
        }
    }

    override fun hasSession(): Single<Boolean> =
        authStateStore.getAuthState()
            .defaultIfEmpty("")
            .flatMapCompletable {
                // defaultIfEmpty turns a missing state into an empty string. A blank state fails
                // the chain, and onErrorReturnItem maps that to false. A failed refresh also
                // yields false, and a finished refresh yields true.
                if (it.isNotBlank()) {
                    // Refresh the tokens if needed
                    refreshTokenObservable
                } else {
                    // No auth state has been persisted
                    completeError()
                }
            }
            .toSingleDefault(true)
            .onErrorReturnItem(false)

    private fun resetRefreshTokenObservable() {
        // This runs from doFinally of the current refresh, so each finished refresh installs a
        // fresh deferred one. @Volatile makes the new value visible to other threads.
        refreshTokenObservable = Completable.defer {
            refreshAccessToken()
        }.shared().doFinally {
            resetRefreshTokenObservable()
        }
    }

    /**
     * Refresh the Access Token.
     *
     * Note: This only works if there is a refresh token
     * available.
     */
    private fun refreshAccessToken(): Completable = authStateStore.getAuthState()
        .toSingle()
        .flatMapCompletable { authStateString ->
            val authState = authStateAdapter.deserialize(authStateString)
            refreshAuthState(authState = authState)
                .map(authStateAdapter::serialize)
                .flatMapCompletable { newAuthState ->
                    setAuthStateIfRefreshed(authStateString, newAuthState)
                }
        }

    internal fun refreshAuthState(authState: AuthState): Single<AuthState> {
        return Single.create<AuthState> { emitter ->
            // Refreshes the tokens if they have expired, then emits the auth state
            authState.performActionWithFreshTokens(authorizationService) { _, _, ex ->
                if (ex != null) {
                    // AppAuth's error description is reported to analytics before the error
                    // reaches subscribers.
                    mobileAnalytics.webLoginTokenRefreshFailure(ex.errorDescription)
                    emitter.onErrorUndisposed(ex)
                } else {
                    emitter.onSuccessUndisposed(authState)
                }
            }
        }
    }

    internal fun setAuthStateIfRefreshed(
        previousAuthStateString: String,
        newAuthStateString: String
    ): Completable {
        // The serialized strings are compared so that, when AppAuth handed back the state
        // unchanged (for example, tokens not yet expired), both the write and the success event
        // are skipped.
        return if (newAuthStateString != previousAuthStateString) {
            mobileAnalytics.webLoginTokenRefreshSuccess()
            setAuthState(newAuthStateString)
        } else {
            complete()
        }
    }
}
