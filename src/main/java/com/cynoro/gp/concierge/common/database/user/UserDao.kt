/*
 * Provides Room access to the user table, with a Completable write wrapped around the generated
 * blocking insert.
 */
package com.cynoro.gp.concierge.common.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
abstract class UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserSync(userEntity: UserEntity)

    @Query("SELECT * FROM user")
    abstract fun getUserFlowable(): Flowable<UserEntity>

    /**
     * The blocking insert runs inside Completable.create when the Completable is subscribed, so it
     * runs on the caller's subscribeOn thread. create sends an exception from the insert to the
     * subscriber as an error.
     */
    fun setUser(userEntity: UserEntity): Completable = Completable.create { emitter ->
        setUserSync(userEntity)
        emitter.onComplete()
    }

    @Query("SELECT * FROM user")
    abstract fun getUserMaybe(): Maybe<UserEntity>

    /**
     * This method is open, so a subclass may override it; by default it upserts through REPLACE.
     */
    open fun setUserSync(userEntity: UserEntity) {
        insertUserSync(userEntity)
    }

    @Query("DELETE FROM user")
    abstract fun clearUser(): Completable
}
