/*
 * Runs FeatureFlagManager against an in-memory Room database built from the real
 * FeatureFlagDatabase, with the test key enum as the set of known keys. JUnit creates a new
 * instance for each test method, so every test gets a fresh database and manager, and the database
 * is closed after each one.
 */
package com.cynoro.core.feature_flag

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.feature_flag.entities.TestFeatureFlagKey
import com.cynoro.core.feature_flag.manager.FeatureFlagManager
import com.cynoro.core.feature_flag.store.FeatureFlagDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Flags from remote config land in Room's feature_flags table and are read back, overrides winning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagManagerTest {
    /**
     * allowMainThreadQueries lets the blocking calls below run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(),
        FeatureFlagDatabase::class.java,
    ).allowMainThreadQueries().build()
    /**
     * The second argument is the list of keys the manager recognises. Remote keys outside this
     * list are skipped.
     */
    private val manager = FeatureFlagManager(database.featureFlagDao(), TestFeatureFlagKey.values().toList())

    @After
    fun close() = database.close()

    @Test
    fun configuredFlagsAreStoredAndUnknownKeysSkipped() {
        // not_a_key has no matching test key, so only one row is stored, as the getAllFeatureFlags
        // check confirms.
        manager.configureFeatureFlags(mapOf("test_feature_flag_key_1" to true, "not_a_key" to true)).blockingAwait()

        assertTrue(manager.isFeatureEnabled(TestFeatureFlagKey.TestFeatureFlagKey1))
        assertFalse(manager.isFeatureEnabled(TestFeatureFlagKey.TestFeatureFlagKey2))
        assertEquals(
            listOf(TestFeatureFlagKey.TestFeatureFlagKey1),
            manager.getAllFeatureFlags().blockingFirst().map { it.key },
        )
    }

    @Test
    fun overrideWinsAndSurvivesReconfiguration() {
        manager.configureFeatureFlags(mapOf("test_feature_flag_key_1" to true)).blockingAwait()
        // The override is written straight through the DAO. The same remote value is then applied
        // again to show that reconfiguring does not clear the override.
        database.featureFlagDao().overrideFeatureFlag("test_feature_flag_key_1", false).blockingAwait()
        manager.configureFeatureFlags(mapOf("test_feature_flag_key_1" to true)).blockingAwait()

        assertFalse(manager.isFeatureEnabled(TestFeatureFlagKey.TestFeatureFlagKey1))
        assertFalse(manager.getFeatureFlag(TestFeatureFlagKey.TestFeatureFlagKey1).blockingFirst().overrideValue!!)
    }

    @Test
    fun unknownFlagIsStoredAsDisabledWhenObserved() {
        // Observing a key that has no row yet emits false and inserts that row, which leaves
        // exactly one row in the table.
        assertFalse(manager.isFeatureEnabledFlowable(TestFeatureFlagKey.TestFeatureFlagKey2).blockingFirst())
        assertEquals(1, database.featureFlagDao().getAllFeatureFlags().blockingGet().size)
    }
}
