/*
 * Room DAO over the feature_flags table, exposed through RxJava types. The single-flag reads fold
 * the override into value with coalesce, so callers see override_value when it is set and value
 * otherwise, while getAllFeatureFlags returns raw rows. Writes either replace whole rows by key,
 * set only the override of an existing row, or empty the table.
 */
package com.cynoro.core.feature_flag.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
internal interface FeatureFlagStore {
    @Query("SELECT * FROM feature_flags")
    fun getAllFeatureFlags(): Single<List<FeatureFlagEntity>>

    /**
     * An unknown key matches no row, so this Maybe completes empty.
     */
    @Query(
        """
        SELECT `key`, coalesce(override_value, value, 0) AS value, override_value
        FROM feature_flags
        WHERE `key` = :featureFlagKey
    """
    )
    /**
     * With override_value false and value true, the returned entity has value false; with
     * override_value null it has value true.
     */
    fun getFeatureFlag(featureFlagKey: String): Maybe<FeatureFlagEntity>

    @Query(
        """
        SELECT `key`, coalesce(override_value, value, 0) AS value, override_value
        FROM feature_flags
        WHERE `key` = :featureFlagKey
    """
    )
    /**
     * The query's single-flag result is emitted again whenever Room sees feature_flags change, so
     * overrides and refreshes reach subscribers.
     */
    fun getFeatureFlagFlowable(featureFlagKey: String): Flowable<FeatureFlagEntity>

    /**
     * Only an existing row is touched; an unknown key changes nothing.
     */
    @Query("UPDATE feature_flags SET override_value = :overrideValue WHERE `key` = :featureFlagKey")
    fun overrideFeatureFlag(featureFlagKey: String, overrideValue: Boolean): Completable

    /**
     * REPLACE swaps the whole row for a matching key, so an entity with a null overrideValue also
     * drops any override stored for that key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateFeatureFlags(featureFlags: List<FeatureFlagEntity>): Completable

    @Query("DELETE FROM feature_flags")
    fun clear(): Completable
}
