/*
 * Connects the remote user service to the local Room user table. fetchUser builds a user from two
 * service calls and writes it to the table before emitting it. getUserFlowable streams the stored
 * row as a model. Only the DAO calls are given a subscribeOn, all on the shared io scheduler. The
 * two private mappers copy the same eight fields in opposite directions, so a field added to one
 * must be added to the other.
 */
package com.cynoro.gp.concierge.common.data.user

import com.cynoro.core.model.user.User
import com.cynoro.core.service.user.RemoteCartaUser
import com.cynoro.core.service.user.RemoteFAUserResponse
import com.cynoro.core.service.user.UserService
import com.cynoro.gp.concierge.common.database.user.UserDao
import com.cynoro.gp.concierge.common.database.user.UserEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class UserRepositoryImpl @Inject constructor(
    private val userDao: UserDao,
    private val userService: UserService
): UserRepository {

    /**
     * Schedulers.io() is a pool meant for blocking work such as these database calls; the service
     * calls get no subscribeOn here.
     */
    private val scheduler: Scheduler = Schedulers.io()

    /**
     * Each row that Room's observable query emits is converted with toUser.
     */
    override fun getUserFlowable(): Flowable<User> =
        userDao.getUserFlowable()
            .subscribeOn(scheduler)
            .map(::toUser)

    /**
     * getCartaUser starts only after getUser succeeds. An error from either call, or from the
     * database write, fails the Single, and nothing is stored. On success the Single emits the
     * same enriched copy that was written.
     */
    override fun fetchUser(): Single<User> =
        userService.getUser()
            .flatMap { remoteUser: RemoteFAUserResponse ->
                val userModel = remoteUser.toModel()

                // Enrich the user with analytics id and signature, then persist it
                userService.getCartaUser()
                    .map { remoteCartaUser: RemoteCartaUser ->
                        userModel.copy(
                            analyticsId = remoteCartaUser.analyticsId,
                            signature = remoteCartaUser.signature
                        )
                    }
                    .flatMap { userWithSignature: User ->
                        userDao.setUser(toUserEntity(userWithSignature))
                            .subscribeOn(scheduler)
                            .toSingleDefault(userWithSignature)
                    }
            }

    override fun clearUser(): Completable =
        userDao.clearUser()
            .subscribeOn(scheduler)

    private fun toUser(userEntity: UserEntity) = with(userEntity) {
        User(
            id = User.Id(id),
            analyticsId = analyticsId,
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            signature = signature,
            email = email,
            conciergeEnabled = conciergeEnabled
        )
    }

    /**
     * Unwraps User.Id to the Int primary key, so the user's id decides which row REPLACE
     * overwrites.
     */
    private fun toUserEntity(user: User) = with(user) {
        UserEntity(
            id = id.value,
            analyticsId = analyticsId,
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            signature = signature,
            email = email,
            conciergeEnabled = conciergeEnabled,
        )
    }
}
