package com.cynoro.auth.session

import io.reactivex.rxjava3.core.Single as u_2

interface SessionProvider {
    fun hasSession(): u_2<Boolean>

    /**
     * The return is nullable, so callers must handle having no header.
     */
    fun getAuthorizationHeader(): String?
}
