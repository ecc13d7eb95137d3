/*
 * Room DAO for the capital_activities table; its queries return Flowables that re-emit on every
 * table change, and its writes return Completables that do nothing until subscribed.
 */
package com.cynoro.gp.concierge.capital_activity.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
interface CapitalActivityDao {

    @Query("SELECT * FROM capital_activities WHERE fund_uuid = :fundUuid")
    fun getCapitalActivitiesForFund(
        fundUuid: String
    ): Flowable<List<CapitalActivityEntity>>

    /**
     * A null type or status disables that filter, so calling with no arguments lists every row;
     * rows sort by status, then await_date, then id descending.
     */
    @Query(
            """
        SELECT * FROM capital_activities
        WHERE (:activityType IS NULL OR type = :activityType) AND
        (:activityStatus IS NULL OR status = :activityStatus) 
        ORDER BY status ASC, await_date ASC, id DESC
    """
    )
    fun getCapitalActivities(
            activityType: CapitalActivitySummary.ActivityType? = null,
            activityStatus: CapitalActivitySummary.ActivityStatus? = null
    ): Flowable<List<CapitalActivityEntity>>

    /**
     * Room's Flowable for a non-null entity emits nothing while no row matches the id.
     */
    @Query("SELECT * FROM capital_activities WHERE id = :id LIMIT 1")
    fun getCapitalActivity(
            id: String
    ): Flowable<CapitalActivityEntity>

    /**
     * Existing ids are replaced, so re-inserting refreshed rows overwrites stale ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCapitalActivities(
        capitalActivities: List<CapitalActivityEntity>
    ): Completable

    @Query("DELETE FROM capital_activities")
    fun clearCapitalActivities(): Completable
}
