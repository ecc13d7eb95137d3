package com.cynoro.core.network.interceptors.timeout

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Invocation

/**
 * Sets the read and connect timeouts of an individual request from the [TimeoutDuration]
 * annotation found on the method of the request's `Invocation` tag. Requests without the
 * annotation keep the timeouts defined on `OkHttpClient`.
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp rejects connect timeout changes made from a network interceptor, so this must run
        // as an application interceptor.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val timeoutDuration = request.tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(TimeoutDuration::class.java)

        // The same duration and unit apply to read and connect; the write timeout keeps the
        // client's value.
        return if (timeoutDuration != null) {
            realChain
                .withReadTimeout(timeoutDuration.duration, timeoutDuration.unit)
                .withConnectTimeout(timeoutDuration.duration, timeoutDuration.unit)
                .proceed(request)
        } else {
            realChain.proceed(request)
        }
    }
}
