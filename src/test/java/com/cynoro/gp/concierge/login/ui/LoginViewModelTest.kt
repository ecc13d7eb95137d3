/*
 * Builds the Welcome and Login view models through their generated factories, with collaborators
 * from AppGraph and the DI modules. Both share one navigator and one resolvable provider, so
 * Login's result reaches Welcome. logIn plays the tap on Welcome, takes the for-result event it
 * emits, builds Login with that resolvable id in its saved state and feeds it a token response.
 * The tests then check the session status, navigation events, selected firm and stored session.
 * The second test flips a server-side user flag to reach the non-FA route.
 */
package com.cynoro.gp.concierge.login.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.app.AppGraph
import com.cynoro.gp.concierge.app.di.ApplicationModule
import com.cynoro.gp.concierge.login.model.SessionStatus
import com.cynoro.gp.concierge.navigation.NavigationEvent
import com.cynoro.gp.concierge.navigation.di.NavigationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * Welcome asks Login for a result; Login stores the token response, checks the session, selects
 * the first firm and resolves, and Welcome sets the session status. The fragments' part (the browser
 * and the token exchange) is played by [StubBackend.Network.signIn].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private val graph = AppGraph(ApplicationProvider.getApplicationContext())
    private val navigator = NavigationModule().provideConciergeNavigator()
    private val resolvables = ApplicationModule().provideNavigationResolvableProvider()
    /**
     * Records every navigation event from construction on, so the event indices in the tests count
     * from Welcome's first event.
     */
    private val events = navigator.navigationEvents.test()
    /**
     * The shared tracked-events list is cleared for each instance, so assertStatus's failure
     * message shows only this test's web-login events.
     */
    private val tracked = StubBackend.events.apply { clear() }
    /**
     * Each Provider lambda returns a prebuilt object, so Welcome and Login see the same navigator
     * and the same resolvables.
     */
    private val welcome = WelcomeViewModel_Factory.create(
        Provider<Any> { graph.appStatus }, Provider<Any> { navigator }, Provider<Any> { resolvables },
    ).get()

    @After
    fun close() = graph.database.close()

    /** Taps "Get started", then hands the token response to the Login screen's view model. */
    private fun logIn(): LoginViewModel {
        welcome.onLoginClicked()
        // single fails the test unless the tap produced exactly one event, and the cast requires
        // it to be the for-result navigation that carries the resolvable id.
        val open = events.values().single() as NavigationEvent.ToDirectionForResult
        // The "resolvableIdKey" entry makes Login resolve the same resolvable that Welcome waits
        // on.
        val login = LoginViewModel_Factory.create(
            Provider<Any> { ApplicationModule().provideAuthorizationConfigurationRepository(graph.network.environment) },
            Provider<Any> { StubBackend.analytics },
            Provider<Any> { graph.hasValidSession },
            Provider<Any> { graph.investors },
            Provider<Any> { SavedStateHandle(mapOf("resolvableIdKey" to open.resolvableId.value)) },
            Provider<Any> { graph.sessionManager },
            Provider<Any> { navigator },
            Provider<Any> { resolvables },
        ).get()
        // signIn returns a token response, serialized here to the JSON string Login receives. The
        // auth state it stored is then wiped, so only Login's own handling can create the session.
        val token = graph.network.signIn().jsonSerializeString()
        graph.network.store.clearAuthState().blockingAwait()
        login.onTokenFetchSucceeded(token)
        // Welcome handles the result on the thread that resolves it, right after the resolvable is removed.
        StubBackend.pumpUntil { !resolvables.hasResolvable(open.resolvableId) }
        // pumpUntil waits only for the removal; the 100 ms pause lets the result handling that
        // follows it finish before the assertions run.
        Thread.sleep(100)
        return login
    }

    private fun assertStatus(expected: SessionStatus) {
        // Only web-login events are used, as the failure message, so a wrong status shows which
        // login steps were tracked.
        val login = tracked.filter { it.startsWith("Web Login") }
        assertEquals(login.toString(), expected, graph.appStatus.getSessionStatus().blockingFirst())
    }

    @Test
    fun logInStoresTheSessionSelectsTheFirstFirmAndReturnsToWelcome() {
        // The configuration is read from the same Login instance after logIn and is checked
        // against the servers' OAuth base URL and client id.
        val configuration = logIn().authorizationConfiguration.blockingFirst()

        assertStatus(SessionStatus.ValidSession)
        // The resolvable id is taken from the event itself because the test cannot know it in
        // advance; only the direction is really compared.
        assertEquals(NavigationEvent.ToDirectionForResult(WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment(),
            (events.values().first() as NavigationEvent.ToDirectionForResult).resolvableId), events.values().first())
        // Exactly two Back events follow the open; the first is Login popping itself.
        assertEquals(listOf(NavigationEvent.Back, NavigationEvent.Back), events.values().drop(1))
        // The first firm the servers list becomes the selected firm.
        assertEquals("Northwind Ventures", graph.investors.getSelectedFirm().blockingFirst().name)
        assertEquals(true, graph.sessionManager.hasSession().blockingGet())
        assertEquals(StubBackend.servers.oauthBaseUrl + "/access_token/", configuration.tokenUri)
        assertEquals("gp-concierge-stub", configuration.clientId)
    }

    @Test
    fun userWithoutConciergeIsSentToTheNonFaScreenWithoutFirms() {
        @Suppress("UNCHECKED_CAST")
        val user = StubBackend.servers.state.data["user"] as MutableMap<String, Any?>
        // The servers' user record is changed in place; the finally restores the flag even if
        // logIn throws, so later code sees it on again.
        user["concierge_enabled"] = false
        try {
            logIn()
        } finally {
            user["concierge_enabled"] = true
        }

        assertStatus(SessionStatus.NonFASession)
        assertEquals(
            // the login screen pops itself; the Non-FA screen then replaces Welcome, without passing Home
            listOf(NavigationEvent.Back, NavigationEvent.ToDirection(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_nonFaFragment))),
            events.values().drop(1),
        )
        // A user without concierge ends with no firms fetched or stored.
        assertEquals(emptyList<Any>(), graph.investors.getFirms().blockingFirst())
    }
}
