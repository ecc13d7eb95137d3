package com.cynoro.core.network.interceptors.timeout

import java.util.concurrent.TimeUnit

/**
 * Read and connect timeout of the requests of one service method, applied by [TimeoutInterceptor].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeoutDuration(val duration: Int, val unit: TimeUnit = TimeUnit.SECONDS)
