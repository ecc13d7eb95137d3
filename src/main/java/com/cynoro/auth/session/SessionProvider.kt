/*
 * Reports asynchronously whether a session exists, and supplies an optional authorization header.
 */
package com.cynoro.auth.session

import io.reactivex.rxjava3.core.Single

interface SessionProvider {
    fun hasSession(): Single<Boolean>

    fun getAuthorizationHeader(): String?
}
