/*
 * Builds the app-wide networking objects for Hilt, most of them as singletons. The environment
 * provider reads its config with the Moshi built here. The Retrofit proxy combines that provider,
 * the same Moshi, the shared response cache and a timer, and the OkHttpClient handed out elsewhere
 * is taken from that proxy. The Moshi setup decides how money, currencies, dates and workflow
 * payloads are read, with reflection as the last resort for other classes.
 */
package com.cynoro.gp.concierge.app.network.di

import android.content.Context
import android.content.SharedPreferences
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.auth.environment.CartaEnvironmentProvider
import com.cynoro.auth.environment.Environment
import com.cynoro.auth.environment.EnvironmentConfig
import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.auth.session.SessionProvider
import com.cynoro.core.common.util.BigDecimalAdapter
import com.cynoro.core.common.util.CurrencyAdapter
import com.cynoro.core.common.util.SystemTimer
import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.core.network.converters.ErrorLoggingConverterFactory
import com.cynoro.core.network.interceptors.analytics.ApiPatternTrackingInterceptor
import com.cynoro.core.network.interceptors.analytics.RetrofitPatternRepository
import com.cynoro.core.network.interceptors.auth.AuthInterceptor
import com.cynoro.core.network.interceptors.base_url.BaseUrlInterceptor
import com.cynoro.core.network.interceptors.cache.CacheInterceptor
import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.core.network.interceptors.cache.CartaCacheManager
import com.cynoro.core.network.interceptors.cache.InMemoryResponseCache
import com.cynoro.core.network.interceptors.cache.ResponseCache
import com.cynoro.core.network.interceptors.host.HostInterceptor
import com.cynoro.core.network.interceptors.timeout.TimeoutInterceptor
import com.cynoro.auth.environment.HostVariant
import com.cynoro.gp.concierge.BuildConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Currency
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okio.buffer
import okio.source
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteCashReconciliationWorkflow
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemotePrepareAndPayExpenseWorkflow
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteRequestCapitalActivityWorkflow
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteRequestGenericWorkflow
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteReviewManagementFeesWorkflow
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteUnknownWorkflow
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflow
import com.cynoro.gp.concierge.workflow.service.adapter.RemoteWorkflowActionAdapter
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteWorkflowAction
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.cynoro.gp.concierge.workflow.service.adapter.CreateWorkflowRequestAdapter
import com.cynoro.gp.concierge.workflow.service.model.workflow.CreateWorkflowRequest
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequest
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequestAdapter

/**
 * The network graph: the environment (read from assets/environment_config.json), Moshi, the
 * in-memory response cache and the one Retrofit proxy that every service is created from.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The config is read when this provider is first injected, so a broken or missing asset file
     * fails that injection after the error has been sent to Crashlytics.
     */
    @Provides
    @Singleton
    fun provideEnvironmentProvider(
        @ApplicationContext context: Context,
        firebaseCrashlytics: FirebaseCrashlytics,
        moshi: Moshi,
        sharedPreferences: SharedPreferences
    ): EnvironmentProvider {
        val environmentConfig = try {
            // use closes the buffered asset stream whether parsing succeeds or throws.
            context.assets.open(ENVIRONMENT_CONFIG_FILE).source().buffer().use {
                // fromJson returns null when the file holds only a JSON null. The !! turns that
                // into an exception, which the catch below records like any parse error.
                moshi.adapter(EnvironmentConfig::class.java).fromJson(it)!!
            }
        } catch (e: Exception) {
            // The error is recorded and then rethrown unchanged, so Hilt cannot build the provider
            // and nothing uses a half-read config.
            firebaseCrashlytics.recordException(e)
            throw e
        }
        // PROD is false in this build, so the default is SANDBOX. DEMO is never the default, but
        // the when below is an expression and must still list it.
        val defaultEnvironment = if (BuildConfig.PROD) Environment.PRODUCTION else Environment.SANDBOX
        // The starting host is the fundAdminBaseUrl of the default environment's Config; in this
        // build that is the sandbox value.
        val initialHost = when (defaultEnvironment) {
            Environment.SANDBOX -> environmentConfig.sandbox
            Environment.DEMO -> environmentConfig.demo
            Environment.PRODUCTION -> environmentConfig.production
        }.fundAdminBaseUrl
        return CartaEnvironmentProvider(defaultEnvironment, environmentConfig, initialHost, sharedPreferences)
    }

    /**
     * Factories added with add are consulted in the order given, ahead of Moshi's built-in
     * adapters. addLast places the reflective factory after the built-ins, so it is used only for
     * types nothing else handles.
     */
    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi = Moshi.Builder()
        .add(BigDecimal::class.java, BigDecimalAdapter().nullSafe())
        .add(Currency::class.java, CurrencyAdapter().nullSafe())
        .add(LocalDateAdapter)
        // the hand-written adapters below need this Moshi for the values they hold
        .add(adapterFor<SubmitCashReconciliationRequest>(::SubmitCashReconciliationRequestAdapter))
        .add(adapterFor<RemoteWorkflow>(::RemoteWorkflowAdapter))
        .add(adapterFor<RemoteWorkflowAction>(::RemoteWorkflowActionAdapter))
        .add(adapterFor<CreateWorkflowRequest>(::CreateWorkflowRequestAdapter))
        .addLast(KotlinJsonAdapterFactory()) // nested payload classes that have no adapter of their own
        .build()

    /**
     * Matches only the exact raw class T, not its subclasses. This lets RemoteWorkflowAdapter ask
     * the same Moshi for a concrete subtype without getting itself back. Annotations are ignored,
     * so annotated uses of T also receive this adapter.
     */
    private inline fun <reified T> adapterFor(crossinline adapter: (Moshi) -> JsonAdapter<*>) =
        JsonAdapter.Factory { type, _, moshi -> if (Types.getRawType(type) == T::class.java) adapter(moshi) else null }

    /**
     * A singleton, so the cache interceptor and every CacheManager share one store. The arguments
     * are 300,000 ms (five minutes), 50 and the injected timer.
     */
    @Provides
    @Singleton
    fun provideResponseCache(systemTimer: SystemTimer): ResponseCache =
        InMemoryResponseCache(TimeUnit.MINUTES.toMillis(5), 50, systemTimer)

    /**
     * Not scoped: each injection gets a new CartaCacheManager, but all of them wrap the single
     * ResponseCache.
     */
    @Provides
    fun provideCacheManager(responseCache: ResponseCache): CacheManager = CartaCacheManager(responseCache)

    @Provides
    @Singleton
    internal fun provideCartaRetrofitProxy(
        crashLogger: FirebaseCrashlytics,
        environmentProvider: EnvironmentProvider,
        mobileAnalytics: MobileAnalytics,
        moshi: Moshi,
        responseCache: ResponseCache,
        sessionProvider: SessionProvider,
        systemTimer: SystemTimer
    ): CartaRetrofitProxy {
        // One repository instance is given both to the tracking interceptor and to the proxy, so
        // the two share it.
        val retrofitPatternRepository = RetrofitPatternRepository()
        // The base URL is the provider's current host at the moment the proxy is created.
        // Interceptors and converter factories are passed in the order listed. HTTP logging is on
        // whenever PROD is false.
        return CartaRetrofitProxy(
            baseUrl = environmentProvider.currentHost,
            interceptors = listOf(
                HostInterceptor(environmentProvider, HostVariant.FUND_ADMIN),
                BaseUrlInterceptor(environmentProvider),
                AuthInterceptor(sessionProvider),
                TimeoutInterceptor(),
                ApiPatternTrackingInterceptor(mobileAnalytics, retrofitPatternRepository, systemTimer),
                CacheInterceptor(responseCache)
            ),
            callAdapterFactory = RxJava3CallAdapterFactory.create(),
            converterFactories = listOf(
                ErrorLoggingConverterFactory(crashLogger, mobileAnalytics),
                MoshiConverterFactory.create(moshi)
            ),
            retrofitPatternRepository = retrofitPatternRepository,
            logHttp = !BuildConfig.PROD
        )
    }

    /**
     * Not scoped, but the proxy is a singleton, so every call hands out the same client.
     */
    @Provides
    fun provideOkHttpClient(retrofitProxy: CartaRetrofitProxy): OkHttpClient = retrofitProxy.okHttpClient

    /** Dates travel as ISO-8601 text ("2024-05-31"). */
    internal object LocalDateAdapter {
        /**
         * LocalDate.parse expects ISO year-month-day text and throws on anything else, and that
         * exception ends the read.
         */
        @FromJson
        fun fromJson(value: String): LocalDate = LocalDate.parse(value)

        /**
         * LocalDate.toString writes the same ISO form, so a written date reads back as an equal
         * value.
         */
        @ToJson
        fun toJson(value: LocalDate): String = value.toString()
    }

    /** A workflow payload is read by the adapter of its template's class; any other template reads as unknown. */
    internal class RemoteWorkflowAdapter(private val moshi: Moshi) : JsonAdapter<RemoteWorkflow>() {
        /**
         * Peeks first, so the real reader still sits at the start of the object when the chosen
         * adapter reads it.
         */
        override fun fromJson(reader: JsonReader): RemoteWorkflow? {
            val template = reader.peekJson().use { peek ->
                var value: String? = null
                peek.beginObject()
                // Scans only top-level keys and skips nested values whole. If template appears
                // twice, the last value wins.
                while (peek.hasNext()) if (peek.nextName() == "template") value = peek.nextString() else peek.skipValue()
                value
            }
            // A missing template gives null and, like any value not listed below, selects
            // RemoteUnknownWorkflow.
            val subtype = when (template?.let(WorkflowTemplate::fromString)) {
                WorkflowTemplate.RequestGeneric -> RemoteRequestGenericWorkflow::class.java
                WorkflowTemplate.RequestCapitalActivity -> RemoteRequestCapitalActivityWorkflow::class.java
                WorkflowTemplate.PrepareAndPayExpense -> RemotePrepareAndPayExpenseWorkflow::class.java
                WorkflowTemplate.ReviewManagementFees -> RemoteReviewManagementFeesWorkflow::class.java
                WorkflowTemplate.CashReconciliation -> RemoteCashReconciliationWorkflow::class.java
                else -> RemoteUnknownWorkflow::class.java
            }
            // Requests the concrete class. The adapterFor factory matches only RemoteWorkflow
            // itself, so this never returns this adapter and cannot recurse.
            return moshi.adapter<RemoteWorkflow>(subtype).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: RemoteWorkflow?) {
            // Writes with the adapter of the value's runtime class, so each subtype writes its own
            // fields.
            moshi.adapter<RemoteWorkflow>(value?.javaClass ?: RemoteUnknownWorkflow::class.java).toJson(writer, value)
        }
    }

    companion object {
        /**
         * The file is looked up at the root of the app's assets.
         */
        private const val ENVIRONMENT_CONFIG_FILE = "environment_config.json"
    }
}
