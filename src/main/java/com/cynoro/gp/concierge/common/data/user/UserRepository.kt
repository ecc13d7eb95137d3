package com.cynoro.gp.concierge.common.data.user

import com.cynoro.core.model.user.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * getUserFlowable reads the stored user; fetchUser refreshes what it emits.
 */
interface UserRepository {
    fun getUserFlowable(): Flowable<User>
    fun fetchUser(): Single<User>
    fun clearUser(): Completable
}
