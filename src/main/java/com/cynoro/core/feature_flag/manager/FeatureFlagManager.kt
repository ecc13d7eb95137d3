/*
 * Keeps a fixed set of typed feature flag keys in step with a Room-backed store of string-keyed
 * rows, turning rows into FeatureFlag values and back. Each row has a base value and an optional
 * override, and the effective state is the override when present, else the value. Reads come out
 * as Rx streams, except isFeatureEnabled, which blocks. Writes either return a Completable for the
 * caller to subscribe to, or run fire-and-forget on the IO scheduler with their subscriptions held
 * in one shared CompositeDisposable. Instances come from getInstance, which builds the database on
 * first use.
 */
package com.cynoro.core.feature_flag.manager

import android.app.Application
import androidx.room.Room
import com.cynoro.core.feature_flag.entities.FeatureFlag
import com.cynoro.core.feature_flag.entities.FeatureFlagKey
import com.cynoro.core.feature_flag.store.FeatureFlagDatabase
import com.cynoro.core.feature_flag.store.FeatureFlagEntity
import com.cynoro.core.feature_flag.store.FeatureFlagStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class FeatureFlagManager internal constructor(
    private val featureFlagStore: FeatureFlagStore,
    private val featureFlagKeys: List<FeatureFlagKey>,
) : FeatureFlagManagerInterface {

    /**
     * Holds the subscriptions started by clearOverrides and overrideValue, which no caller
     * receives.
     */
    private val disposables = CompositeDisposable()

    /**
     * Drops any entry whose string matches no FeatureFlagKey, so unknown names never reach the
     * store; with only "a" known, {"a": true, "zz": false} yields one flag.
     */
    private fun Map<String, Boolean>.toFeatureFlags(): List<FeatureFlag> =
        mapNotNull { (key, value) ->
            featureFlagKeys.firstOrNull { it.value == key }?.let {
                FeatureFlag(
                    key = it,
                    value = value,
                )
            }
        }

    private fun List<FeatureFlagEntity>.toFeatureFlags(): List<FeatureFlag> =
        mapNotNull { it.toFeatureFlag() }

    /**
     * Returns null for a row whose key is not among featureFlagKeys, and the list version then
     * skips that row.
     */
    private fun FeatureFlagEntity.toFeatureFlag(): FeatureFlag? =
        featureFlagKeys.firstOrNull { it.value == key }?.let {
            FeatureFlag(
                key = it,
                value = value,
                overrideValue = overrideValue,
            )
        }

    private fun FeatureFlag.toFeatureFlagEntity() =
        FeatureFlagEntity(
            key = key.value,
            value = value,
            overrideValue = overrideValue,
        )

    /**
     * Removes every override by clearing the store and writing back copies of all rows with
     * overrideValue set to null; errors are swallowed, so the caller never learns of a failure.
     */
    override fun clearOverrides() {
        featureFlagStore.getAllFeatureFlags()
            .map { featureFlags ->
                featureFlags.map { it.copy(overrideValue = null) }
            }
            .flatMapCompletable {
                featureFlagStore.clear()
                    .andThen(featureFlagStore.updateFeatureFlags(it))
            }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
            .also {
                disposables += it
            }
    }

    /**
     * Replaces the whole store with the given flags: clear() deletes rows absent from the map,
     * while each given flag keeps any override its old row had. For stored A (value true, override
     * false) and input {A: false}, A ends with value false and override false. Nothing runs until
     * the returned Completable is subscribed.
     */
    override fun configureFeatureFlags(featureFlags: Map<String, Boolean>): Completable =
        featureFlagStore.getAllFeatureFlags()
            .map { featureFlagEntities ->
                val existingFeatureFlags = featureFlagEntities.toFeatureFlags()
                featureFlags.toFeatureFlags().map { featureFlag ->
                    val existingFeatureFlag =
                        existingFeatureFlags.firstOrNull { it.key == featureFlag.key }
                    featureFlag.copy(
                        overrideValue = existingFeatureFlag?.overrideValue,
                    )
                }
            }
            .flatMapCompletable { featureFlags ->
                featureFlagStore.clear()
                    .andThen(
                        if (featureFlags.isNotEmpty()) {
                            featureFlagStore.updateFeatureFlags(
                                featureFlags.map { it.toFeatureFlagEntity() },
                            )
                        } else {
                            // An empty or all-unknown map leaves the store empty after clear().
                            Completable.complete()
                        },
                    )
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())

    override fun getAllFeatureFlags(): Observable<List<FeatureFlag>> =
        featureFlagStore.getAllFeatureFlags()
            .map { featureFlagEntities ->
                featureFlagEntities.toFeatureFlags()
            }
            .toObservable()

    /**
     * Emits a default FeatureFlag for the key when the row's key is unknown, and on a store error
     * emits one default item before the stream ends.
     */
    override fun getFeatureFlag(featureFlagKey: FeatureFlagKey): Flowable<FeatureFlag> =
        featureFlagStore.getFeatureFlagFlowable(featureFlagKey.value)
            .map { featureFlagEntity ->
                featureFlagEntity.toFeatureFlag() ?: FeatureFlag(
                    key = featureFlagKey,
                )
            }
            .onErrorReturnItem(
                FeatureFlag(
                    key = featureFlagKey,
                ),
            )

    /**
     * Blocks the calling thread until the lookup finishes. The override wins over the value, and a
     * missing row reads as false; value true with override false gives false.
     */
    override fun isFeatureEnabled(featureFlagKey: FeatureFlagKey): Boolean =
        featureFlagStore.getFeatureFlag(featureFlagKey.value)
            .map { it.overrideValue ?: it.value }
            .defaultIfEmpty(false)
            .subscribeOn(Schedulers.io())
            .blockingGet()

    /**
     * Because of the andThen order, the disabled row exists before the flowable subscribes, so a
     * new key first emits false; errors here are not caught.
     */
    override fun isFeatureEnabledFlowable(featureFlagKey: FeatureFlagKey): Flowable<Boolean> =
        featureFlagStore.getFeatureFlag(featureFlagKey.value)
            .isEmpty()
            .flatMapCompletable { isEmpty ->
                // Store the flag as disabled if it doesn't exist yet
                if (isEmpty) {
                    featureFlagStore.updateFeatureFlags(
                        listOf(
                            FeatureFlagEntity(
                                key = featureFlagKey.value,
                                value = false,
                            ),
                        ),
                    )
                } else {
                    Completable.complete()
                }
            }
            .andThen(featureFlagStore.getFeatureFlagFlowable(featureFlagKey.value))
            .map { it.overrideValue ?: it.value }
            .subscribeOn(Schedulers.io())

    /**
     * Returns before the write lands, and a failing write is silently dropped.
     */
    override fun overrideValue(featureFlagKey: FeatureFlagKey, value: Boolean) {
        featureFlagStore.overrideFeatureFlag(featureFlagKey.value, value)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
            .also {
                disposables += it
            }
    }

    companion object {
        private var currentInstance: FeatureFlagManager? = null

        /**
         * Once an instance exists, returns it and ignores the arguments of later calls, so the key
         * list from the first call stays in force.
         */
        fun getInstance(application: Application, featureFlagKeys: List<FeatureFlagKey>): FeatureFlagManager {
            if (currentInstance != null) {
                return currentInstance!!
            }

            val database = Room.databaseBuilder(
                application,
                FeatureFlagDatabase::class.java,
                "feature_flag_database",
            ).build()

            return FeatureFlagManager(
                database.featureFlagDao(),
                featureFlagKeys,
            ).also {
                currentInstance = it
            }
        }
    }
}
