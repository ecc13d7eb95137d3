/*
 * Checks the start-up version check: two repositories are built on the stub backend's network with
 * the same package name, analytics and version service. One reports build 44301 as latest, and the
 * other reports 39999 as needing a mandatory update. Because everything else is shared, the two
 * results differ only by the build number passed in.
 */
package com.cynoro.gp.concierge.upgrade.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend
import com.cynoro.gp.concierge.upgrade.model.VersionControlInfo
import com.cynoro.gp.concierge.upgrade.service.version.VersionService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-up version check, made before any sign-in, decides whether an update is forced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppVersionRepositoryTest {
    private val network = StubBackend.Network(ApplicationProvider.getApplicationContext())
    private val service = network.proxy.create(VersionService::class.java)

    @Test
    fun buildBelowTheMinimumMustUpdate() {
        // blockingFirst below waits for the first value each repository emits, so the assertions
        // hold that value.
        val current = AppVersionRepositoryImpl("com.cynoro.gp.concierge", 44301, StubBackend.analytics, service)
        val old = AppVersionRepositoryImpl("com.cynoro.gp.concierge", 39999, StubBackend.analytics, service)

        assertEquals(VersionControlInfo(isLatest = true, mandatoryUpdate = false), current.getLatestAppVersionInfo().blockingFirst())
        assertEquals(VersionControlInfo(isLatest = false, mandatoryUpdate = true), old.getLatestAppVersionInfo().blockingFirst())
    }
}
