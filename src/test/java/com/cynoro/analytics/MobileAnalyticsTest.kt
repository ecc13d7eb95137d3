/*
 * Registers the same two trackers the app registers on the shared analytics singleton, then sends
 * a screen view and an API request and checks what each tracker received. Sizes are recorded
 * before the calls and the lists sliced after them, because the singletons keep their events for
 * the life of the JVM.
 */
package com.cynoro.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.amplitude.api.Amplitude
import com.cynoro.analytics.event_tracker.AmplitudeEventTracker
import com.cynoro.core.analytics.AirshipTracker
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Events fan out to Amplitude (all, nulls dropped) and Airship (screen views and clicks only). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileAnalyticsTest {
    @Test
    fun eventsReachTheTrackersAsTheAppRegistersThem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Airship has to take off before the tracker is built and before shared() is read.
        UAirship.takeOff(app)
        val analytics = MobileAnalyticsImpl.getInstance().apply {
            addTracker(AmplitudeEventTracker(app, "YOUR_AMPLITUDE_API_KEY"))
            addTracker(AirshipTracker())
        }
        val amplitude = Amplitude.getInstance()
        val airship = UAirship.shared().analytics
        val amplitudeBefore = amplitude.events.size
        val airshipBefore = airship.events.size

        analytics.setAnalyticsId("user-7")
        analytics.screenView(Screen.AccountSettingsProfile)
        // The assertion below shows that the null argument is omitted from Amplitude's properties
        // rather than sent.
        analytics.apiRequest("127.0.0.1", "GET", "/api/v1/user", null)

        val logged = amplitude.events.drop(amplitudeBefore)
        assertEquals(listOf("Screen : View", "API : Request"), logged.map { it.name })
        assertEquals("user-7", logged[0].userId)
        assertEquals("Account Settings : Profile", logged[0].properties!!.getString("screenName"))
        assertFalse(logged[1].properties!!.has("queryParams"))
        // single() also proves that only the screen view is forwarded to Airship; the API request
        // never reaches it.
        val forwarded = airship.events.drop(airshipBefore).single()
        assertEquals("screenview", forwarded.eventName)
        // Airship receives the screen name lowercased with spaces and separators removed. The
        // quotes come from the value's JSON string form.
        assertEquals("\"accountsettingsprofile\"", forwarded.properties["screenname"].toString())
    }
}
