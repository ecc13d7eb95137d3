/*
 * Provides Room access to the firm table: stream all firms, look one up by id, insert firms in
 * bulk, and delete rows.
 */
package com.cynoro.gp.concierge.common.database.firm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface FirmDao {
    @Query("SELECT * FROM firm")
    fun getFirms(): Flowable<List<FirmEntity>>

    @Query("SELECT * FROM firm WHERE id = :id")
    fun getFirm(id: String): Maybe<FirmEntity>

    /**
     * With IGNORE, a firm whose id already exists keeps its stored name.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFirms(firms: List<FirmEntity>): Completable

    @Query("DELETE FROM firm")
    fun clearFirms(): Completable

    /**
     * With REPLACE, the row with the same id is overwritten and other firm rows are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setSelectedFirm(firm: FirmEntity): Completable

    /**
     * Runs the same query as clearFirms, so it empties the whole firm table.
     */
    @Query("DELETE FROM firm")
    fun clearSelectedFirm(): Completable
}
