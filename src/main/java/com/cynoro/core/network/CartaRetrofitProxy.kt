package com.cynoro.core.network

import com.cynoro.core.network.interceptors.analytics.RetrofitPatternRepository
import com.cynoro.core.network.interceptors.redirect.RedirectInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import restclient.BuiltInConverters
import restclient.CallAdapterFactory
import restclient.ConverterFactory
import restclient.ExecutorCallAdapterFactory
import restclient.FutureCallAdapterFactory
import restclient.OptionalConverterFactory
import restclient.Platform
import restclient.Retrofit
import restclient.RetrofitInvocationHandler
import retrofit2.http.DELETE as Delete
import retrofit2.http.GET as Get
import httpmethod.Identifiable
import retrofit2.http.POST as Post
import retrofit2.http.PUT as Put
import okhttp3.OkHttpClient as HttpClient
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import okhttp3.HttpUrl.Builder as HttpUrlBuilder
import okhttp3.Interceptor
import httputil.Util
import okhttp3.internal.http.RealInterceptorChain as RealChain
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP client and a Retrofit instance by hand. Each service proxy it creates also
 * records its methods' path patterns.
 */
internal class CartaRetrofitProxy(
    private val baseUrl: String,
    private val interceptors: List<Interceptor>,
    private val callAdapterFactory: CallAdapterFactory,
    private val converterFactories: List<ConverterFactory>,
    private val retrofitPatternRepository: RetrofitPatternRepository = RetrofitPatternRepository(),
    private val logHttp: Boolean
) {
    val okHttpClient: HttpClient

    private val retrofit: Retrofit

    init {
        // OkHttpClient
        val builder = HttpClientBuilder()
        builder.connectTimeout = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS)

        builder.interceptors.addAll(interceptors)

        val redirectInterceptor = RedirectInterceptor()
        builder.networkInterceptors.add(redirectInterceptor)

        val loggingInterceptor = LoggingInterceptor()
        // Picks the log level per request; multipart requests are not logged with their bodies.
        val loggerInterceptor = Interceptor { chain ->
            val request = (chain as RealChain).call.requestBuilder().build()
            val headers = request.headers
            // Header names are case-insensitive, so the multipart check matches any casing of the
            // key.
            val names = TreeSet(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until headers.size) {
                names.add(headers.name(i))
            }
            val isMultipartRequest = MULTIPART_REQUEST_KEY in Collections.unmodifiableSet(names)
            loggingInterceptor.level = when {
                !logHttp -> LoggingInterceptor.Level.NONE
                isMultipartRequest -> LoggingInterceptor.Level.HEADERS
                else -> LoggingInterceptor.Level.BODY
            }
            chain.proceed(request)
        }

        // This must come before loggingInterceptor so the level is set before that interceptor
        // logs the request.
        builder.interceptors.add(loggerInterceptor)
        builder.interceptors.add(loggingInterceptor)

        okHttpClient = HttpClient(builder)

        // Retrofit
        val platform = Platform.current
        // Order matters in both lists, since the earliest factory that accepts a type handles it.
        val converterFactoryList = ArrayList<ConverterFactory>()
        val callAdapterFactoryList = ArrayList<CallAdapterFactory>()
        for (factory in converterFactories) {
            Objects.requireNonNull(factory, "factory == null")
            converterFactoryList.add(factory)
        }
        Objects.requireNonNull(callAdapterFactory, "factory == null")
        callAdapterFactoryList.add(callAdapterFactory)
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = HttpUrlBuilder()
        urlBuilder.parse(null, baseUrl)
        val httpUrl = urlBuilder.build()
        val pathSegments = httpUrl.pathSegments
        require("" == pathSegments[pathSegments.size - 1]) { "baseUrl must end in /: $httpUrl" }
        Objects.requireNonNull(okHttpClient, "client == null")
        val callbackExecutor = platform.defaultCallbackExecutor()
        // The supplied adapter comes first, ahead of the platform defaults appended after it.
        val callAdapters = ArrayList<CallAdapterFactory>(callAdapterFactoryList)
        val executorCallAdapterFactory = ExecutorCallAdapterFactory(callbackExecutor)
        val hasJava8Types = platform.hasJava8Types
        callAdapters.addAll(
            if (hasJava8Types) {
                Arrays.asList<CallAdapterFactory>(FutureCallAdapterFactory.INSTANCE, executorCallAdapterFactory)
            } else {
                Collections.singletonList<CallAdapterFactory>(executorCallAdapterFactory)
            }
        )
        // The capacity covers the built-ins, the supplied factories and Optional when Java 8 types
        // exist. For example, 2 supplied factories give 4.
        val converters = ArrayList<ConverterFactory>(converterFactoryList.size + 1 + (if (hasJava8Types) 1 else 0))
        val builtInConverters = BuiltInConverters()
        builtInConverters.enabled = true
        // Built-in converters go first so they handle core types before any supplied converter.
        converters.add(builtInConverters)
        converters.addAll(converterFactoryList)
        converters.addAll(
            if (hasJava8Types) {
                Collections.singletonList<ConverterFactory>(OptionalConverterFactory.INSTANCE)
            } else {
                Collections.emptyList()
            }
        )
        retrofit = Retrofit(
            okHttpClient,
            httpUrl,
            Collections.unmodifiableList(converters),
            Collections.unmodifiableList(callAdapters)
        )
    }

    /**
     * Registers each annotated method's path, checks that the interface has no type parameters,
     * then returns a proxy backed by retrofit.
     */
    fun <T : Any> create(serviceClass: Class<T>): T {
        // @Identifiable, @Get, @Post, @Put or @Delete.
        val methods = serviceClass.declaredMethods
        for (method in methods) {
            // @Identifiable takes precedence, and later annotations are read only when the earlier
            // ones are absent.
            var relativePath: String? = method.getAnnotation(Identifiable::class.java)?.value
            if (relativePath == null) {
                relativePath = method.getAnnotation(Get::class.java)?.value
            }
            if (relativePath == null) {
                relativePath = method.getAnnotation(Post::class.java)?.value
            }
            if (relativePath == null) {
                relativePath = method.getAnnotation(Put::class.java)?.value
            }
            if (relativePath == null) {
                relativePath = method.getAnnotation(Delete::class.java)?.value
            }
            // Patterns are added before the checks below, so they stay registered even if the
            // class is then rejected.
            relativePath?.let { path -> retrofitPatternRepository.addIdentifiablePattern(path) }
        }

        require(serviceClass.isInterface) { "API declarations must be interfaces." }
        // Walks serviceClass and all its superinterfaces breadth-first, and any type parameter
        // fails.
        val check = ArrayDeque<Class<*>>(1)
        check.add(serviceClass)
        while (!check.isEmpty()) {
            val candidate = check.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != serviceClass) {
                    message.append(" which is an interface of ")
                    message.append(serviceClass.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(check, *candidate.interfaces)
        }

        // Eager validation loads every method up front, except static methods and, with Java 8
        // types, default ones.
        if (retrofit.validateEagerly) {
            val platform = Platform.current
            for (method in serviceClass.declaredMethods) {
                if (!((platform.hasJava8Types && method.isDefault) || Modifier.isStatic(method.modifiers))) {
                    retrofit.loadServiceMethod(method)
                }
            }
        }
        val loader = serviceClass.classLoader
        // The unchecked cast holds because the proxy implements serviceClass alone.
        return Proxy.newProxyInstance(
            loader,
            arrayOf(serviceClass),
            RetrofitInvocationHandler(retrofit, serviceClass)
        ) as T
    }

    companion object {
        const val BASE_URL_QUALIFIER = "BASE_URL"
        const val BASE_FA_URL_QUALIFIER = "BASE_FA_URL"
        /**
         * This is in "name: value" header form, and its name must stay equal to
         * MULTIPART_REQUEST_KEY for the logging check to match.
         */
        const val MULTIPART_REQUEST = "MultipartRequest: true"
        const val MULTIPART_REQUEST_KEY = "MultipartRequest"
    }
}
