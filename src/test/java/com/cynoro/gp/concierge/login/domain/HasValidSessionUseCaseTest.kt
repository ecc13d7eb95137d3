/*
 * Runs the session check from AppGraph and reads back what it wrote to Room and to the push SDK. A
 * new graph is built for each test instance and its database is closed after each test, so a
 * stored user never carries over. The signed-in case expects success, a stored user merged from
 * the two user responses, the named user id set and push turned off. The signed-out case expects
 * the invalid-session error and no stored user.
 */
package com.cynoro.gp.concierge.login.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.app.AppGraph
import com.cynoro.gp.concierge.common.database.user.UserEntity
import com.urbanairship.UAirship
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-up session gate, on the stored sign-in state, the two user endpoints and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HasValidSessionUseCaseTest {
    private val graph = AppGraph(ApplicationProvider.getApplicationContext())

    @After
    fun close() = graph.database.close()

    /**
     * Reads the stored user on the io scheduler and blocks until it arrives; it is null when Room
     * holds none, which the signed-out test relies on.
     */
    private fun storedUser() = graph.userDao.getUserMaybe().subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun storedSignInGivesAValidSessionWithTheUserFromBothHosts() {
        graph.network.signIn()
        // Push is switched on beforehand, so the final check proves the session check turned it
        // off rather than leaving a default in place.
        UAirship.shared().pushManager.userNotificationsEnabled = true

        // toSingleDefault turns the Completable into a Single that emits Unit, so await yields a
        // Result: success on completion, the error otherwise.
        val result = graph.hasValidSession().toSingleDefault(Unit).await()

        assertEquals(Result.success(Unit), result)
        // Name and concierge flag come from the fund-admin user, analytics id and signature from /me.
        assertEquals(
            UserEntity(1, "an-7c1e5d2a", "Alex Morgan", "Alex", "Morgan", "alex.morgan@northwind.example", "Alex Morgan", true),
            storedUser(),
        )
        // The named user id matches the stored entity's first field, 1, written as text.
        assertEquals("1", UAirship.shared().contact.namedUserId)
        // No local choice stored yet: push stays off.
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
    }

    @Test
    fun withoutStoredSignInTheSessionIsInvalidAndNoUserIsFetched() {
        val result = graph.hasValidSession().toSingleDefault(Unit).await()

        assertEquals(HasValidSessionUseCase.ValidateSession.InvalidSessionException, result.exceptionOrNull())
        assertNull(storedUser())
    }
}
