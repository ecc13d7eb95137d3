/*
 * Stores one auth state string in a private SharedPreferences file behind RxJava types. Each
 * public method wraps a private emitter callback in Maybe.create or Completable.create, so
 * preferences are not touched until someone subscribes. subscribeOn then moves that work to the IO
 * scheduler. Reads treat a blank stored value as absent, so callers only ever receive a non-blank
 * string.
 */
package com.cynoro.auth.store

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.rxjava3.schedulers.Schedulers.io

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Scheduler

internal class AuthStateStoreImpl(
    context: Context,
) : AuthStateStore {
    private val scheduler: Scheduler = io()

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_STORAGE_NAME,
        Context.MODE_PRIVATE
    )

    // Completes without a value when no auth state has been stored.
    private fun getAuthStateSubscriber(emitter: MaybeEmitter<in String>) {
        val authStateString = sharedPreferences.getString(AUTH_STATE_KEY, "")
        // A missing key and a blank stored value both end in onComplete, so subscribers see an
        // empty Maybe rather than an empty string.
        if (authStateString.isNullOrBlank()) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(authStateString)
        }
    }

    private fun clearAuthStateSubscriber(emitter: CompletableEmitter) {
        // clear removes every key in this preferences file, not only AUTH_STATE_KEY.
        sharedPreferences
            .edit()
            .clear()
            .apply()

        emitter.onComplete()
    }

    private fun setAuthStateSubscriber(authStateString: String, emitter: CompletableEmitter) {
        sharedPreferences
            .edit()
            .putString(AUTH_STATE_KEY, authStateString)
            .apply()

        // Completion is signalled once apply has queued the write. Later reads already see the new
        // value, though the disk write may still be pending.
        emitter.onComplete()
    }

    override fun getAuthState(): Maybe<String> = Maybe
        .create(::getAuthStateSubscriber)
        .subscribeOn(scheduler)

    /**
     * A lambda is used here because the callback needs both the argument and the emitter, unlike
     * the method references passed for get and clear.
     */
    override fun setAuthState(authStateString: String): Completable = Completable
        .create { setAuthStateSubscriber(authStateString, it) }
        .subscribeOn(scheduler)

    override fun clearAuthState(): Completable = Completable
        .create(::clearAuthStateSubscriber)
        .subscribeOn(scheduler)

    private companion object {
        const val SHARED_PREFERENCES_STORAGE_NAME = "carta_auth_state.txt"
        const val AUTH_STATE_KEY = "authState"
    }
}
