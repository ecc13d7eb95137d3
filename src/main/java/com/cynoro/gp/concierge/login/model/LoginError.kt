/*
 * Groups the exception types login can fail with; the two failure data classes carry a numeric
 * code and an optional message.
 */
package com.cynoro.gp.concierge.login.model

object LoginError {

    class SuitableBrowserNotFound : Exception()

    data class AuthorizationFailed(
            val code: Int,
            override val message: String?) : Exception()

    data class TokenFetchFailed(
            val code: Int,
            override val message: String?) : Exception()

    class DeviceTimeInaccurate : Exception()
}
