/*
 * Reports a login outcome: a single Success, or an Error wrapping the causing Throwable.
 */
package com.cynoro.gp.concierge.login.model

sealed class LoginResult {
    object Success : LoginResult()
    data class Error(val error: Throwable) : LoginResult()
}
