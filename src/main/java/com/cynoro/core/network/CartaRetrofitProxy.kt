/*
 * Builds one OkHttpClient and one Retrofit instance at construction and hands out service
 * implementations from them. The client runs the supplied application interceptors first and then
 * a logging interceptor that picks a level per request, with a redirect interceptor on the network
 * side. create records each service method's relative path in the pattern repository, checks that
 * the service is a non-generic interface hierarchy, then delegates to Retrofit. okHttpClient is
 * public, so the same configured client is reachable outside this class.
 */
package com.cynoro.core.network

import com.cynoro.core.network.interceptors.analytics.RetrofitPatternRepository
import com.cynoro.core.network.interceptors.redirect.RedirectInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter.Factory as CallAdapterFactory
import retrofit2.Converter.Factory as ConverterFactory
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import java.util.ArrayDeque
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class CartaRetrofitProxy(
    private val baseUrl: String,
    private val interceptors: List<Interceptor>,
    private val callAdapterFactory: CallAdapterFactory,
    private val converterFactories: List<ConverterFactory>,
    private val retrofitPatternRepository: RetrofitPatternRepository = RetrofitPatternRepository(),
    private val logHttp: Boolean
) {
    val okHttpClient: OkHttpClient

    private val retrofit: Retrofit

    init {
        // OkHttpClient
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30L, TimeUnit.SECONDS)

        // Application interceptors run in list order, before the logging interceptor added below,
        // so the log shows requests as they have rewritten them.
        builder.interceptors().addAll(interceptors)

        val redirectInterceptor = RedirectInterceptor()
        // As a network interceptor it runs on each network attempt, including every redirect hop,
        // after the application chain.
        builder.networkInterceptors().add(redirectInterceptor)

        // One logger per level, built once and shared, so no request changes another's level.
        val loggers = HttpLoggingInterceptor.Level.values().associateWith { HttpLoggingInterceptor().apply { level = it } }
        // Picks the log level per request; multipart requests are not logged with their bodies.
        val loggerInterceptor = Interceptor { chain ->
            val request = chain.request()
            val headers = request.headers
            // A case-insensitive set, so a header named "multipartrequest" still matches
            // MULTIPART_REQUEST_KEY; only the header's presence counts, not its value.
            val names = TreeSet(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until headers.size) {
                names.add(headers.name(i))
            }
            val isMultipartRequest = MULTIPART_REQUEST_KEY in Collections.unmodifiableSet(names)
            // For example, logHttp false gives NONE even for multipart; logHttp true with the
            // header gives HEADERS; otherwise BODY.
            val requestLevel = when {
                !logHttp -> HttpLoggingInterceptor.Level.NONE
                isMultipartRequest -> HttpLoggingInterceptor.Level.HEADERS
                else -> HttpLoggingInterceptor.Level.BODY
            }
            // getValue cannot miss, because every Level was mapped above.
            loggers.getValue(requestLevel).intercept(chain)
        }

        builder.interceptors().add(loggerInterceptor)

        okHttpClient = builder.build()

        // Retrofit
        // Order matters in both lists, since the earliest factory that accepts a type handles it.
        // The builder puts its built-in converters first, and the platform's default call adapters
        // after the supplied one.
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
        retrofit = retrofitBuilder.build()
    }

    fun <T : Any> create(serviceClass: Class<T>): T {
        // @PATCH, @GET, @POST, @PUT or @DELETE.
        val methods = serviceClass.declaredMethods
        // declaredMethods covers only methods declared on serviceClass itself, not ones inherited
        // from superinterfaces.
        for (method in methods) {
            // @PATCH takes precedence, and later annotations are read only when the earlier
            // ones are absent.
            var relativePath: String? = method.getAnnotation(PATCH::class.java)?.value
            // A method carrying both @GET("a") and @PATCH("b") registers "b".
            if (relativePath == null) {
                relativePath = method.getAnnotation(GET::class.java)?.value
            }
            if (relativePath == null) {
                relativePath = method.getAnnotation(POST::class.java)?.value
            }
            if (relativePath == null) {
                relativePath = method.getAnnotation(PUT::class.java)?.value
            }
            if (relativePath == null) {
                relativePath = method.getAnnotation(DELETE::class.java)?.value
            }
            // Methods with none of these five annotations register nothing.
            relativePath?.let { path -> retrofitPatternRepository.addIdentifiablePattern(path) }
        }

        require(serviceClass.isInterface) { "API declarations must be interfaces." }
        // Breadth-first walk over the service interface and all of its superinterfaces.
        val check = ArrayDeque<Class<*>>(1)
        check.add(serviceClass)
        while (!check.isEmpty()) {
            val candidate = check.removeFirst()
            // If Api extends Paged<Item>, Paged has one type parameter, so this throws naming
            // Paged as an interface of Api.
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

        return retrofit.create(serviceClass)
    }

    companion object {
        const val BASE_URL_QUALIFIER = "BASE_URL"
        const val BASE_FA_URL_QUALIFIER = "BASE_FA_URL"
        const val MULTIPART_REQUEST = "MultipartRequest: true"
        const val MULTIPART_REQUEST_KEY = "MultipartRequest"
    }
}
