/*
 * Defines user access as Rx streams: a stream of the stored user, a remote fetch that returns the
 * user, and a clear.
 */
package com.cynoro.gp.concierge.common.data.user

import com.cynoro.core.model.user.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface UserRepository {
    fun getUserFlowable(): Flowable<User>
    fun fetchUser(): Single<User>
    fun clearUser(): Completable
}
