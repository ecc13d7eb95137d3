/*
 * Builds the app's networking, session and analytics classes on top of stub HTTP and OAuth servers
 * for Robolectric tests. It also provides helpers that wait for asynchronous results while running
 * the main looper. The servers and the recording tracker live in the object and are therefore
 * shared by every test in the JVM, while each Network gets its own cleared session store. Tests
 * create a Network, call signIn when they need a session, create services from proxy, and wait
 * through launch, await or pumpUntil.
 */
package com.cynoro.core.network

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.MobileAnalyticsImpl
import com.cynoro.analytics.event_tracker.EventTracker
import com.cynoro.auth.AuthStateManager
import com.cynoro.auth.environment.CartaEnvironmentProvider
import com.cynoro.auth.environment.Environment
import com.cynoro.auth.environment.EnvironmentConfig
import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.auth.store.AuthStateStore
import com.cynoro.auth.store.AuthStateStoreImpl
import com.cynoro.auth.util.AuthStateParser
import com.cynoro.core.common.util.SystemTimer
import com.cynoro.gp.concierge.app.network.di.NetworkModule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

/**
 * Test side of the network jobs: the stub servers (started once per JVM) and the app's network and
 * session classes joined by the app's NetworkModule (its provide functions) and as LoginDataModule joins them.
 */
object StubBackend {
    /**
     * lazy starts the servers on first use. Port 0 lets the system choose a free port, and
     * trusting the stub certificate allows HTTPS connections to them.
     */
    val servers: StubServers by lazy { StubServers.start(port = 0).also { StubServers.trustStubCertificate() } }

    /** Names of the analytics events tracked so far, in order. */
    val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Added once, when the object is initialised. Each event is recorded as its name, a space and
     * the properties map's toString, or just the name when properties are null.
     */
    val analytics: MobileAnalytics = MobileAnalyticsImpl.getInstance().apply {
        addTracker(object : EventTracker {
            override val identifier = "test"
            override fun onAnalyticsIdUpdated(analyticsId: String?) = Unit
            override fun onEventTracked(eventName: String, properties: Map<String, Any>?) {
                events += eventName + (properties?.let { " $it" } ?: "")
            }
        })
    }

    /** The app's network graph against the stub servers, with a fresh cache and session store. */
    class Network(private val app: Application) {
        /**
         * The same config fills all three slots of EnvironmentConfig, so whichever one the
         * provider selects points at the stub servers.
         */
        private val config = EnvironmentConfig.Config("gp-concierge-stub", servers.oauthBaseUrl, servers.baseUrl, servers.baseUrl)
        val environment: EnvironmentProvider = CartaEnvironmentProvider(
            Environment.SANDBOX, EnvironmentConfig(config, config, config), config.fundAdminBaseUrl,
            app.getSharedPreferences("test_env", 0),
        )
        val authorizationService = AuthorizationService(app)
        /**
         * Clearing the store at construction keeps any state saved by an earlier test out of this
         * Network.
         */
        val store: AuthStateStore = AuthStateStoreImpl(app).apply { clearAuthState().blockingAwait() }
        val session = AuthStateManager(authorizationService, AuthStateParser(), store, analytics)
        private val timer = SystemTimer { System.currentTimeMillis() }
        private val module = NetworkModule()
        val moshi = module.provideMoshi()
        val proxy = module.provideCartaRetrofitProxy(
            crashlytics(), environment, analytics, moshi, module.provideResponseCache(timer), session, timer,
        )

        /** Signs in as the browser and LoginFragment would (code + PKCE), and stores the state. */
        fun signIn(): AuthState {
            val oauth = AuthorizationServiceConfiguration(
                Uri.parse(servers.oauthBaseUrl + "/authorize/"), Uri.parse(servers.oauthBaseUrl + "/access_token/"),
            )
            val request = AuthorizationRequest.Builder(
                oauth, "gp-concierge-stub", ResponseTypeValues.CODE, Uri.parse("com.example.android://gp-concierge-oauth2redirect"),
            ).setScope("openid").build()
            // The redirect is not followed, so the Location header carrying the code can be read
            // directly without a browser.
            val page = URL(request.toUri().toString()).openConnection() as HttpURLConnection
            page.instanceFollowRedirects = false
            val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build()
            val state = AuthState(response, null)
            var done = false
            // AppAuth posts this callback to the main looper, so done only becomes true while
            // pumpUntil runs that looper.
            authorizationService.performTokenRequest(response.createTokenExchangeRequest()) { token, ex ->
                state.update(token, ex)
                done = true
            }
            pumpUntil { done }
            // If no access token came back, the test fails with the recorded authorization
            // exception.
            check(state.isAuthorized) { "sign-in failed: ${state.authorizationException}" }
            store.setAuthState(state.jsonSerializeString()).blockingAwait()
            return state
        }
    }

    private fun crashlytics(): FirebaseCrashlytics {
        // Firebase has to be initialised before a Crashlytics instance can be obtained.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        return FirebaseCrashlytics.getInstance()
    }

    /** Runs the main looper (AppAuth answers there) until [done] or 20 s. */
    fun pumpUntil(done: () -> Boolean) {
        // Between checks the looper is idled and the thread sleeps 10 ms. If done is still false
        // after 20 s, check throws with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done()) { "timed out" }
    }

    /** Subscribes off the main thread, as the app's view models do, and waits with the looper running. */
    fun <T : Any> Single<T>.launch(): AtomicReference<Result<T>> = AtomicReference<Result<T>>().also { result ->
        subscribeOn(Schedulers.io()).subscribe({ result.set(Result.success(it)) }, { result.set(Result.failure(it)) })
    }

    /**
     * Waits by running the looper rather than blocking, because a blocking wait on this thread
     * would keep AppAuth callbacks queued there from ever running.
     */
    fun <T : Any> Single<T>.await(): Result<T> = launch().let { result -> pumpUntil { result.get() != null }; result.get() }
}
