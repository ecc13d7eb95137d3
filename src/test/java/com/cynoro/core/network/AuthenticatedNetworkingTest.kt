/*
 * Exercises the app's real retrofit proxy against the stub servers through StubBackend. The tests
 * cover a token refresh shared by two concurrent calls, a call made without a session, and the
 * response cache. Each test builds a new Network, so the session store starts empty. Assertions
 * compare the recorded analytics strings, so renaming an event or changing how properties are
 * formatted breaks these tests.
 */
package com.cynoro.core.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend.await
import com.cynoro.core.network.StubBackend.launch
import com.cynoro.core.service.user.UserService
import com.cynoro.gp.concierge.capital_call_approval.data.CapitalCallApprovalRepositoryImpl
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService
import com.cynoro.gp.concierge.common.model.investor.Firm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Every service call goes through CartaRetrofitProxy with a fresh bearer token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticatedNetworkingTest {
    private val network = StubBackend.Network(ApplicationProvider.getApplicationContext())
    /**
     * events is a JVM-wide list, so it is cleared whenever a test instance is created, keeping
     * earlier tests' events out of the counts.
     */
    private val events = StubBackend.events.apply { clear() }

    @Test
    fun expiredTokenIsRefreshedOnceForConcurrentCalls() {
        // A zero lifetime makes the token that signIn receives already expired. The finally block
        // restores the lifetime, so the refreshed token and later tests get a normal one.
        StubBackend.servers.tokenLifetimeSeconds = 0
        val signedIn = try { network.signIn() } finally { StubBackend.servers.tokenLifetimeSeconds = 3600 }
        val repository = CapitalCallApprovalRepositoryImpl(network.proxy.create(CapitalCallApprovalService::class.java))

        // launch subscribes on the io scheduler without waiting, so both calls are in flight when
        // they meet the expired token.
        val changed = repository.modifyDueDate(Firm.Id("101"), FUND, "ca-1", "2030-01-15").toSingleDefault(true).launch()
        val types = network.proxy.create(CashReconciliationService::class.java).getExpenseTypes("101", FUND).launch()
        Thread.sleep(500) // both wait for the one refresh, whose answer AppAuth queues on the main looper
        // Runs the main looper until both results are set, or fails after 20 s.
        StubBackend.pumpUntil { changed.get() != null && types.get() != null }
        // The stub refuses a completed activity's date with success false: the repository fails.
        val refused = repository.modifyDueDate(Firm.Id("101"), FUND, "ca-2", "2030-01-15").toSingleDefault(true).await()

        // If the first call failed, its exception becomes the failure message.
        assertTrue(changed.get().exceptionOrNull().toString(), changed.get().isSuccess && types.get().isSuccess)
        assertTrue(refused.isFailure)
        val stored = network.session.authStateAdapter.deserialize(network.store.getAuthState().blockingGet())
        // The stored state carries a different access token, so the refresh result was written
        // back to the store.
        assertNotEquals(signedIn.accessToken, stored.accessToken)
        // Exactly one refresh success event proves the two concurrent calls shared a single
        // refresh.
        assertEquals(1, events.count { it == "Web Login : Token Refresh : Success" })
    }

    @Test
    fun withoutSessionTheCallFailsAndIsReportedByPattern() {
        // No signIn here, so the cleared store holds no state and the server answers 401.
        val result = network.proxy.create(UserService::class.java).getCartaUser().await()

        assertEquals(401, (result.exceptionOrNull() as HttpException).code())
        assertTrue(events.toString(), events.any {
            it.startsWith("API : Response : Fail") && "path=/api/mobile/v2019-04-29/me/" in it && "responseCode=401" in it
        })
    }

    @Test
    fun readsAreCachedUntilASuccessfulWrite() {
        network.signIn()
        val service = network.proxy.create(CashReconciliationService::class.java)
        val approval = network.proxy.create(CapitalCallApprovalService::class.java)
        // The first read reaches the server and the identical second read is served from cache.
        // After the successful write, the third read goes to the server again.
        val types = service.getExpenseTypes("101", FUND).await().getOrThrow()
        service.getExpenseTypes("101", FUND).await().getOrThrow()
        CapitalCallApprovalRepositoryImpl(approval).modifyDueDate(Firm.Id("101"), FUND, "ca-1", "2030-02-01").toSingleDefault(true).await()
        service.getExpenseTypes("101", FUND).await().getOrThrow()

        assertEquals("Other fees", types.last().name)
        val responses = events.filter { it.startsWith("API : Response") && "expense-types" in it }.map { it.substringBefore(" {") }
        assertEquals(
            listOf("API : Response : Success", "API : Response : Cached", "API : Response : Success"),
            responses,
        )
        // Events report the path as a pattern, with %@ in place of each id segment rather than the
        // concrete ids.
        assertTrue(responses.toString(), events.any { "path=/api/v1/firms/%@/funds/%@/expense-types" in it })
    }

    private companion object {
        const val FUND = "3f2a6c10-1b7e-4d55-9a01-6a1f0b2c0001"
    }
}
